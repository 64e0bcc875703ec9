package y3

import java.nio.ByteBuffer

// a encodes a call, d an answer.
interface n_2 {
    fun a(call: x3.e_2): ByteBuffer

    fun d(result: Any?): ByteBuffer

    fun c(message: ByteBuffer?): Any?
}
