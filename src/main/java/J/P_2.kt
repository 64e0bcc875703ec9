package J

import java.io.File

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// A text value stored in file f; h is its in-memory copy. The store is its own lock.
class P_2(val f: File) {
    /**
     * Starts as "" and is not loaded from f here.
     */
    val h = d("")
    private val lock = Mutex()

    fun h() = this

    /**
     * Runs one block at a time, so two read-modify-write runs never interleave on f.
     */
    suspend fun b(block: m_2): d = lock.withLock { block.a() }

    companion object {
        /**
         * A missing file reads as ""; each call rereads f instead of h.
         */
        fun g(store: P_2, hasWriteFileLock: Boolean) = d(if (store.f.exists()) store.f.readText() else "")
    }
}
