package J

import app.util.ResourceHelper

import kotlinx.coroutines.channels.Channel

// Tells onComplete the cause and closes the actor's queue with it.
class m0_2(val onComplete: K, val actor: ResourceHelper, val kind: Int) : (Throwable?) -> Unit {
    /**
     * The callback runs before this close, so it still sees the queue open.
     */
    override fun invoke(cause: Throwable?) {
        onComplete.a(cause)
        (actor.f2 as Channel<*>).close(cause)
    }
}
