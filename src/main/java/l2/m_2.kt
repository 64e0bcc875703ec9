/*
 * An empty class that fills field b of i2.p_2.
 */
package l2

class m_2
