/*
 * An empty class that fills field a of i2.p_2.
 */
package y1

class f_2
