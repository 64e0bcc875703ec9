/*
 * A provider interface with a single get that returns any value.
 */
package k2

interface c_2 {
    fun get(): Any?
}
