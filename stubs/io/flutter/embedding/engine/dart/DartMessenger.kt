// Stand-in for the Flutter engine's messenger, playing the Dart side.
package io.flutter.embedding.engine.dart

import java.nio.ByteBuffer

import y3.a_2

class DartMessenger : y3.f_2 {
    private val handlers = HashMap<String, x3.e_2>()

    override fun k(channel: String, message: ByteBuffer?, reply: a_2?) {
        val handler = handlers[channel]
        if (handler == null) reply?.a(null) else handler.a(message, reply)
    }

    override fun a(channel: String, handler: x3.e_2?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /**
     * Ignores taskQueue, unlike Flutter's messenger, which runs the handler on that queue.
     */
    override fun l(channel: String, handler: x3.e_2?, taskQueue: Y0.g) = a(channel, handler)
}
