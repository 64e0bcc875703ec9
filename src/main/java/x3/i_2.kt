/*
 * A method-call callback: a gets the result, and b marks the call as not implemented.
 */
package x3

interface i_2 {
    fun a(result: Any?)

    fun b()
}
