package y3

import java.nio.ByteBuffer

// k sends; a and l set or (null) clear a channel's handler.
interface f_2 {
    fun k(channel: String, message: ByteBuffer?, reply: a_2?)

    fun a(channel: String, handler: x3.e_2?)

    fun l(channel: String, handler: x3.e_2?, taskQueue: Y0.g)
}
