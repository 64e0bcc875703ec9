/*
 * A four-part bundle; data-class equality lets tests compare whole instances.
 */
package R0

import java.util.concurrent.Executor

data class i_2(val a: Executor, val b: S0.d, val c: c_2, val d: T0.c_2)
