/*
 * An empty class that fills field d of R0.i_2.
 */
package T0

class c_2
