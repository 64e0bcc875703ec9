/*
 * An empty class that fills field c of R0.i_2.
 */
package R0

class c_2
