package q1

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object i3_2 {
    fun a(capacity: Int, overflow: BufferOverflow?, mask: Int) = Channel<Any?>(capacity, overflow ?: BufferOverflow.SUSPEND)
}
