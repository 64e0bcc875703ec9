package x3

import app.util.ResourceHelper

import java.nio.ByteBuffer

import y3.l_2
import y3.n_2

// Role by kind: 8 a method call (f0 method, f1 arguments); 7 and 9 hand channel f0's messages to
// handler f1 (a y3.b_2, a stream handler); 0 replies on channel f0 to sender f1.
class e_2(val kind: Int, val f0: Any?, val f1: Any?) {
    /**
     * Same fields with kind last: a goes to f0, b to f1.
     */
    constructor(a: Any?, b: Any?, kind: Int, unused: Boolean) : this(kind, a, b)

    fun a(message: ByteBuffer?, reply: y3.a_2?) {
        val channel = f0 as ResourceHelper
        // Only kind 7 takes binary messages; any other kind is treated as a stream handler.
        if (kind == 7) {
            (f1 as y3.b_2).a((channel.f2 as l_2).c(message), e_2(0, channel, reply))
            return
        }
        val codec = channel.f2 as n_2
        // The message must decode to [method, arguments]; a null message or a non-list throws
        // here.
        val call = codec.c(message) as List<*>
        // Methods other than listen and cancel are ignored, but they are still answered.
        when (call[0]) {
            "listen" -> (f1 as y3.m_2).a(call[1])
            "cancel" -> (f1 as y3.m_2).b(call[1])
        }
        // Always answers null, even for unknown methods.
        reply?.a(codec.d(null))
    }

    /**
     * The kind 0 role: encodes the answer with channel f0's codec; a null f1 drops it.
     */
    fun b(answer: Any?) {
        (f1 as y3.a_2?)?.a(((f0 as ResourceHelper).f2 as l_2).b(answer))
    }
}
