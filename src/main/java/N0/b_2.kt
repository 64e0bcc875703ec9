/*
 * A marker subtype of N0.d that adds no members of its own.
 */
package N0

interface b_2 : d
