/*
 * A marker subtype of k2.c_2 that adds no members.
 */
package k2

interface b_2 : c_2
