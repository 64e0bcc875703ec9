package y3

import app.util.ResourceHelper

import java.nio.ByteBuffer

// An answer: kind 0 for a c_2; kind 1 for an x3.i_2, "not implemented" when none came.
class a_2(val kind: Int, val channel: ResourceHelper, val callback: Any) {
    fun a(reply: ByteBuffer?) {
        // Any kind other than 0 acts as 1; answers arrive as [result], so element 0 is the result.
        if (kind == 0) {
            (callback as c_2).a((channel.f2 as l_2).c(reply))
        } else if (reply == null) {
            (callback as x3.i_2).b()
        } else {
            (callback as x3.i_2).a(((channel.f2 as n_2).c(reply) as List<*>)[0])
        }
    }
}
