/*
 * A message handler that takes a decoded message and a reply to answer through.
 */
package y3

fun interface b_2 {
    fun a(message: Any?, reply: x3.e_2?)
}
