/*
 * A four-field bundle; equality goes by field, as the factory test needs.
 */
package i2

data class p_2(val a: y1.f_2, val b: l2.m_2, val c: O3.i_2, val d: X_2)
