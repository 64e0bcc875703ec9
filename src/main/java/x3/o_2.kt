/*
 * An empty class with no members or state.
 */
package x3

class o_2
