/*
 * A provider whose get always returns the value it was built with.
 */
package N0

class c_2(val i: Any?) : b_2 {
    override fun get() = i
}
