/*
 * An empty class that fills field b of R0.i_2.
 */
package S0

class d
