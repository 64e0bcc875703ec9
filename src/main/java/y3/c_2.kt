/*
 * Receives a plain channel's decoded reply, which is null when no handler answered.
 */
package y3

fun interface c_2 {
    fun a(reply: Any?)
}
