/*
 * An empty class that fills field c of i2.p_2.
 */
package O3

class i_2
