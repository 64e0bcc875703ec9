/*
 * Completion callback; m0_2 passes it the actor's cause, which may be null.
 */
package J

fun interface K {
    fun a(cause: Throwable?)
}
