/*
 * Holds four untyped slots, `f0` to `f3`, whose meaning is set by the constructor that filled them
 * and recorded in `kind`. Each method casts those slots to the types its role needs, so a method
 * called on an instance built for another role fails with a cast exception. The roles shown are
 * message and stream channel endpoints, an EGL display/context/surface set, a codepoint index
 * built from font metadata, and a one-time refresh guarded by a mutex.
 */
package app.util

import B1.g

import J.K
import J.M_2
import J.P_2
import J.d
import J.m0_2
import J.m_2

import android.content.Context
import android.graphics.Typeface
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.view.Surface

import i2.X_2
import i2.p_2

import io.flutter.embedding.engine.FlutterJNI

import j3.c_2

import java.io.File
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.Executor

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import t0.e_2

import x3.i_2
import x3.o_2

import y3.f_2
import y3.l_2
import y3.n_2
import y3.r_2

/**
 * `kind` is the only thing `get` branches on. The secondary constructors set it to 0, 1, 2, 3, 11
 * or 13.
 */
class ResourceHelper(var kind: Int) : N0.b_2, k2.b_2, c_2 {
    var f0: Any? = null
    var f1: Any? = null
    var f3: Any? = null
    var f2: Any? = null

    /**
     * Parameter order maps `c` to `f2` and `d` to `f3`, which is not field declaration order.
     */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, kind: Int) : this(kind) {
        f0 = a
        f1 = b
        f2 = c
        f3 = d
    }

    /**
     * An unlimited channel in `f2` means sends never wait for capacity. `onComplete` is hooked
     * only when the scope carries a Job; a scope without one never triggers it.
     */
    constructor(scope: CoroutineScope, onComplete: K, action: M_2) : this(2) {
        f0 = scope
        f1 = action
        f2 = Channel<Any?>(Channel.UNLIMITED)
        f3 = C.e_2(4)
        // Hooks the completion of the scope's job, if there is one
        val job = scope.coroutineContext[Job]
        job?.invokeOnCompletion(m0_2(onComplete, this, 1))
    }

    /**
     * `f3` stays null in this role.
     */
    constructor() : this(0) {
        val loader = e_2(1)
        val installer = s2.a_2(1)
        f0 = HashSet<Any?>()
        f1 = loader
        f2 = installer
    }

    /**
     * Builds a channel endpoint with kind 13: `f0` is the messenger, `f1` the channel name, `f2`
     * the codec `r_2.a`, and `f3` is null, so no task queue is used.
     */
    constructor(messenger: f_2, name: String) : this(messenger, name, r_2.a, null, 13)

    constructor(typeface: Typeface, metadata: P.b_2) : this(3) {
        f3 = typeface
        f0 = metadata
        f2 = O.r_2(1024)
        val listOffset = metadata.a(6)
        // A field offset of 0 means the vector is absent, so the size falls back to 0.
        val size = if (listOffset != 0) {
            val vectorStart = listOffset + metadata.a
            val vectorOffset = metadata.d.getInt(vectorStart) + vectorStart
            metadata.d.getInt(vectorOffset)
        } else {
            0
        }
        // Two chars per item fit a codepoint that needs a surrogate pair; for example, 3 items
        // give a 6-char array.
        f1 = CharArray(size * 2)
        // `count` is read the same way as `size`, so the loop never writes past the array.
        val countOffset = metadata.a(6)
        val count = if (countOffset != 0) {
            val vectorStart = countOffset + metadata.a
            val vectorOffset = metadata.d.getInt(vectorStart) + vectorStart
            metadata.d.getInt(vectorOffset)
        } else {
            0
        }
        // Stores each item's first codepoint and indexes the item by its codepoints
        for (index in 0 until count) {
            val metadataItem = O.n_2(this, index)
            val item = metadataItem.c()
            val idOffset = item.a(4)
            // An absent id field yields codepoint 0.
            val codepoint = if (idOffset != 0) item.d.getInt(idOffset + item.a) else 0
            Character.toChars(codepoint, f1 as CharArray, index * 2)
            // A length of zero or less aborts construction, because the index call below needs the
            // range 0 to length−1.
            if (metadataItem.b() <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            (f2 as O.r_2).a(metadataItem, 0, metadataItem.b() - 1)
        }
    }

    /**
     * `toList` copies the list, so later changes to the caller's list do not affect refreshes.
     */
    constructor(store: P_2, list: List<*>) : this(1) {
        f3 = store
        f0 = Mutex()
        f1 = CompletableDeferred<Unit>()
        f2 = list.toList()
    }

    constructor(name: String?, parts: Array<String>?, label: String?, option: o_2?) : this(11) {
        f0 = name
        f1 = parts
        f3 = label
        f2 = option
    }

    /**
     * Kind 6 builds `R0.i_2` from four providers, and every other kind builds `p_2`. Both branches
     * assume the slots hold providers, which only the generic constructor can arrange.
     */
    override fun get(): Any? = when (kind) {
        6 -> R0.i_2(
            (f0 as N0.d).get() as Executor,
            (f1 as N0.d).get() as S0.d,
            (f2 as H3.g).get() as R0.c_2,
            (f3 as N0.d).get() as T0.c_2
        )

        else -> p_2(
            (f0 as N0.c_2).i as y1.f_2,
            (f1 as k2.c_2).get() as l2.m_2,
            (f2 as N0.c_2).i as O3.i_2,
            (f3 as k2.c_2).get() as X_2
        )
    }

    override fun j(payload: Serializable?) {
        f0 = payload
    }

    /**
     * Records an error by overwriting `f1` to `f3` with the fixed code "sqlite_error", the message
     * and the details.
     */
    override fun b(message: String?, details: HashMap<*, *>?) {
        f1 = "sqlite_error"
        f2 = message
        f3 = details
    }

    suspend fun refreshData() {
        val tasks = f2 as List<*>?
        val store = f3 as P_2
        // A null or empty task list skips the `store.h().b` path and uses `P_2.g(store, false)`
        // instead.
        val data: d = if (tasks == null || tasks.isEmpty()) {
            P_2.g(store, false)
        } else {
            store.h().b(m_2(store, this, null))
        }
        (f3 as P_2).h.x(data)
    }

    fun getLibraryFile(context: Context): File {
        // This cast throws unless the instance came from the no-arg constructor. The file name
        // comes from `mapLibraryName`, for example "libflutter.so" on Android.
        f1 as e_2
        val libraryName = System.mapLibraryName("flutter")
        return File(context.getDir("lib", Context.MODE_PRIVATE), libraryName)
    }

    fun sendMessage(method: String, message: Any?, callback: i_2?) {
        val call = x3.e_2(method, message, 8, false)
        val args: ByteBuffer = (f2 as n_2).a(call)
        // A null callback sends no reply handler, so any response is not delivered to the caller.
        val reply = if (callback == null) null else y3.a_2(1, this, callback)
        (f0 as f_2).k((f1 as String), args, reply)
    }

    fun logMessage(msgFormat: String, vararg msgArgs: Any?) {
        // `Locale.US` keeps number formatting the same on every device, and the string is only
        // forwarded when `f3` is set.
        val msgString = String.format(Locale.US, msgFormat, *msgArgs)
        if ((f3 as g?) != null) {
            FlutterJNI.a(msgString)
        }
    }

    fun makeEglCurrent() {
        // Binds the single surface in `f2` as both the draw and the read surface.
        if (!EGL14.eglMakeCurrent(
                (f0 as EGLDisplay),
                (f2 as EGLSurface),
                (f2 as EGLSurface),
                (f1 as EGLContext)
            )
        ) {
            throw RuntimeException("eglMakeCurrent failed")
        }
    }

    fun releaseEglContext() {
        // Unbinds the context without destroying it, so `makeEglCurrent` can bind it again later.
        if (!EGL14.eglMakeCurrent(
                (f0 as EGLDisplay),
                EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_CONTEXT
            )
        ) {
            throw RuntimeException("eglMakeCurrent failed")
        }
    }

    fun destroyEglResources() {
        // The EGL objects are destroyed only while a real display is held, but the Surface in `f3`
        // is released either way.
        if ((f0 as EGLDisplay?) != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglDestroySurface((f0 as EGLDisplay), (f2 as EGLSurface))
            EGL14.eglDestroyContext((f0 as EGLDisplay), (f1 as EGLContext))
            EGL14.eglReleaseThread()
            EGL14.eglTerminate((f0 as EGLDisplay))
        }
        (f3 as Surface).release()

        // Resetting to the EGL sentinels makes the destroy branch skip on any later call.
        f0 = EGL14.EGL_NO_DISPLAY
        f1 = EGL14.EGL_NO_CONTEXT
        f2 = EGL14.EGL_NO_SURFACE
        f3 = null
    }

    // Runs refreshData at most once, guarded by the mutex
    suspend fun processAsync() {
        // This unlocked check avoids taking the mutex once the refresh is done. The second check
        // inside the lock covers a coroutine that finished the refresh while this one waited. If
        // `refreshData` throws, the deferred stays incomplete and the next call retries.
        if ((f1 as CompletableDeferred<Unit>).isCompleted) return
        (f0 as Mutex).withLock {
            if ((f1 as CompletableDeferred<Unit>).isCompleted) return@withLock
            refreshData()
            (f1 as CompletableDeferred<Unit>).complete(Unit)
        }
    }

    fun sendBinary(payload: Serializable?, callback: y3.c_2?) {
        // Unlike `sendMessage`, this encodes the payload directly with the `l_2` codec in `f2`.
        val message = (f2 as l_2).b(payload)
        val reply = if (callback == null) null else y3.a_2(0, this, callback)
        (f0 as f_2).k((f1 as String), message, reply)
    }

    fun setMessageHandler(callback: y3.b_2?) {
        val channel = f1 as String
        val messenger = f0 as f_2
        // A non-null task queue in `f3` selects the messenger's `l` overload; without one, `a` is
        // used. A null callback registers null in place of a handler.
        val taskQueue = f3 as Y0.g?
        if (taskQueue != null) {
            messenger.l(channel, if (callback != null) x3.e_2(7, this, callback) else null, taskQueue)
        } else {
            messenger.a(channel, if (callback != null) x3.e_2(7, this, callback) else null)
        }
    }

    fun setStreamHandler(handler: y3.m_2?) {
        val channel = f1 as String
        val messenger = f0 as f_2
        val taskQueue = f3 as Y0.g?
        if (taskQueue != null) {
            messenger.l(channel, if (handler != null) x3.e_2(this, handler, 9, false) else null, taskQueue)
        } else {
            messenger.a(channel, if (handler != null) x3.e_2(this, handler, 9, false) else null)
        }
    }

    companion object {
        @JvmStatic
        fun checkEglError(msg: String) {
            // For example, an error of 12291 produces "msg: EGL error: 0x3003".
            val error = EGL14.eglGetError()
            if (error != EGL14.EGL_SUCCESS) {
                throw RuntimeException(msg + ": EGL error: 0x" + Integer.toHexString(error))
            }
        }
    }
}
