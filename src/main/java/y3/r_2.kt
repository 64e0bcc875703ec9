/*
 * Serves both codec interfaces through b and c, so the one shared instance a can encode plain
 * messages, calls and answers alike.
 */
package y3

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.nio.ByteBuffer

// By Java serialization: a call as [method, arguments], an answer as [result].
class r_2 : n_2, l_2 {
    override fun a(call: x3.e_2) = b(arrayListOf(call.f0, call.f1))

    override fun d(result: Any?) = b(arrayListOf(result))

    /**
     * Every value written must be Serializable, or writeObject throws.
     */
    override fun b(message: Any?): ByteBuffer {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(message) }
        return ByteBuffer.wrap(bytes.toByteArray())
    }

    /**
     * Decodes the bytes from position over the remaining length; a null message gives null.
     */
    override fun c(message: ByteBuffer?) =
        message?.let { ObjectInputStream(ByteArrayInputStream(it.array(), it.position(), it.remaining())).readObject() }

    companion object {
        val a = r_2()
    }
}
