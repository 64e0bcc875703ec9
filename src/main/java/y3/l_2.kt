/*
 * A message codec: b encodes a value to bytes, and c decodes them back.
 */
package y3

import java.nio.ByteBuffer

interface l_2 {
    fun b(message: Any?): ByteBuffer

    fun c(message: ByteBuffer?): Any?
}
