/*
 * A provider interface; get returns any value, and N0.d extends it.
 */
package H3

interface g {
    fun get(): Any?
}
