/*
 * Holds a single read-only Int in a.
 */
package s2

class a_2(val a: Int)
