/*
 * Holds a single read-only Int in a.
 */
package C

class e_2(val a: Int)
