/*
 * Holds a single read-only Int in a.
 */
package t0

class e_2(val a: Int)
