/*
 * An empty class that fills field d of i2.p_2.
 */
package i2

class X_2
