/*
 * Exercises ResourceHelper's roles, each built through its own constructor: channel, method and
 * stream calls over r_2, an emoji index built from flatbuffer metadata, a file store's start-up,
 * an actor tied to a scope, native-library logging, EGL set-up, provider factories and an
 * operation result.
 */
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.opengl.EGL14
import android.view.Surface

import app.util.ResourceHelper

import com.google.flatbuffers.FlatBufferBuilder

import io.flutter.embedding.engine.dart.DartMessenger

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

import y3.r_2

@RunWith(RobolectricTestRunner::class)
class ResourceHelperTest {
    private val messenger = DartMessenger()
    private var result: Any? = "none"
    private val callback = object : x3.i_2 {
        override fun a(value: Any?) { result = value }

        override fun b() { result = "not implemented" }
    }

    /**
     * Channels share the messenger and the codec r_2.a, so two instances with the same name reach
     * the same channel.
     */
    private fun channel(name: String, taskQueue: Y0.g? = null) = ResourceHelper(messenger, name, r_2.a, taskQueue, 13)

    @Test
    fun messageAndReply() {
        // Runs once without a task queue and once with one; DartMessenger.l registers the handler
        // the same way in both cases.
        for (taskQueue in listOf(null, object : Y0.g {})) {
            val echo = channel("echo", taskQueue)
            echo.setMessageHandler { message, reply -> reply!!.b("re $message") }
            echo.sendBinary("hi") { result = it }
            assertEquals("re hi", result)
            echo.setMessageHandler(null)
            echo.sendBinary("hi") { result = it }
            // Once the handler is removed, the messenger replies null, and that decodes to null.
            assertEquals(null, result)
        }
    }

    @Test
    fun methodCallAndResult() {
        channel("calc").setMessageHandler { call, reply -> reply!!.b(arrayListOf("$call")) }
        channel("calc").sendMessage("add", 2, callback)
        // The handler gets the decoded call [add, 2] and answers it wrapped in a list; a_2 then
        // takes element 0.
        assertEquals("[add, 2]", result)
        channel("none").sendMessage("add", 2, callback)
        // No handler is set on "none", so the null reply makes a_2 call b, which stores "not
        // implemented".
        assertEquals("not implemented", result)
    }

    @Test
    fun streamHandlerHearsListenAndCancel() {
        val events = ArrayList<String>()
        channel("events").setStreamHandler(object : y3.m_2 {
            override fun a(arguments: Any?) { events += "listen $arguments" }

            override fun b(arguments: Any?) { events += "cancel $arguments" }
        })
        channel("events").sendMessage("listen", 1, callback)
        channel("events").sendMessage("cancel", 2, callback)
        assertEquals(listOf("listen 1", "cancel 2"), events)
        // The stream side answers each call with an encoded null, so the callback's a stores null.
        assertEquals(null, result)
    }

    /**
     * Builds metadata in the layout n_2 reads: each item's codepoints go in table field 6 and the
     * item list in root field 1, and the result is returned as a P.b_2 at the root table.
     */
    private fun metadata(vararg items: IntArray) = with(FlatBufferBuilder()) {
        val offsets = items.map { codepoints ->
            startVector(4, codepoints.size, 4)
            // Flatbuffers fill vectors from the end, so reversing keeps the codepoints in order.
            codepoints.reversed().forEach(::addInt)
            val vector = endVector()
            startTable(7)
            addInt(0, codepoints.firstOrNull() ?: 0, 0)
            addOffset(6, vector, 0)
            endTable()
        }
        val list = createVectorOfTables(offsets.toIntArray())
        startTable(2)
        addOffset(1, list, 0)
        finish(endTable())
        val data = dataBuffer()
        // The buffer starts with the root table's offset, read relative to the buffer's position.
        P.b_2(data, data.position() + data.getInt(data.position()))
    }

    @Test
    fun emojiIndex() {
        val index = ResourceHelper(Typeface.DEFAULT, metadata(intArrayOf(0x1F600), intArrayOf(0x31, 0x20E3)))
        // f1 holds each item's first codepoint as chars: 0x1F600 takes a surrogate pair, 0x31 is
        // '1', and one zero char follows.
        assertEquals("\uD83D\uDE001\u0000", String(index.f1 as CharArray))
        val root = index.f2 as O.r_2
        assertEquals(0, root.c[0x1F600]!!.b!!.i)
        // Item 0's single codepoint ends at a child of the root; item 1 goes two levels down and
        // ends at 0x20E3.
        assertEquals(1, root.c[0x31]!!.c[0x20E3]!!.b!!.i)
        assertThrows(IllegalArgumentException::class.java) { ResourceHelper(Typeface.DEFAULT, metadata(intArrayOf())) }
    }

    @Test
    fun storeStartUp() = runBlocking {
        val file = File.createTempFile("store", null)
        file.writeText("a")
        val store = J.P_2(file)
        val init = ResourceHelper(store, listOf({ value: String -> value + "b" }))
        init.processAsync()
        // A second processAsync on the same init still leaves "ab", so that init's tasks ran only
        // once.
        init.processAsync()
        assertEquals(listOf("ab", "ab"), listOf(file.readText(), store.h.a))
        file.writeText("c")
        // A new init with no tasks rereads the file and refreshes h to the file's text.
        ResourceHelper(store, listOf<Any>()).processAsync()
        assertEquals(listOf("c", "c"), listOf(file.readText(), store.h.a))
    }

    @Test
    fun actorClosesWithItsScope() {
        val scope = CoroutineScope(Job())
        var cause: Throwable? = null
        val actor = ResourceHelper(scope, { cause = it }, object : J.M_2 {})
        // Cancelling the scope passes the CancellationException to the callback and closes the
        // actor's channel, as m0_2 does.
        scope.cancel()
        assertTrue(cause is CancellationException)
        assertTrue((actor.f2 as Channel<*>).isClosedForSend)
    }

    @Test
    fun nativeLibrary() {
        val context = RuntimeEnvironment.getApplication()
        val library = ResourceHelper()
        assertEquals(File(context.getDir("lib", 0), "libflutter.so"), library.getLibraryFile(context))
        library.logMessage("loaded %d", 1)
        library.f3 = B1.g()
        library.logMessage("loaded %d", 2)
        // Only the message sent after f3 was set appears, with its format argument filled in.
        assertEquals(listOf("loaded 2"), ShadowLog.getLogsForTag("flutter").map { it.msg })
    }

    @Test
    fun egl() {
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val context = EGL14.eglCreateContext(display, null, EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0)
        val surface = EGL14.eglCreatePbufferSurface(display, null, intArrayOf(EGL14.EGL_NONE), 0)
        val egl = ResourceHelper(display, context, surface, Surface(SurfaceTexture(0)), 4)
        egl.makeEglCurrent()
        egl.releaseEglContext()
        ResourceHelper.checkEglError("egl")
        // Teardown resets f0, and a second teardown throws, so teardown must be called only once.
        egl.destroyEglResources()
        assertEquals(EGL14.EGL_NO_DISPLAY, egl.f0)
        assertThrows(NullPointerException::class.java) { egl.destroyEglResources() }
    }

    @Test
    fun factoriesBuildFromTheirProviders() {
        val e = Executor {}
        val s = S0.d()
        val r = R0.c_2()
        val t = T0.c_2()
        // The factory puts each provider's value into the matching field, in argument order.
        assertEquals(R0.i_2(e, s, r, t), ResourceHelper(N0.c_2(e), N0.c_2(s), N0.c_2(r), N0.c_2(t), 6).get())
        val f = y1.f_2()
        val m = l2.m_2()
        val o = O3.i_2()
        val x = i2.X_2()
        assertEquals(i2.p_2(f, m, o, x), ResourceHelper(N0.c_2(f), N0.c_2(m), N0.c_2(o), N0.c_2(x), 5).get())
    }

    @Test
    fun operationResult() {
        val operation = ResourceHelper(12)
        operation.j("rows")
        assertEquals("rows", operation.f0)
        operation.b("no such table", hashMapOf("sql" to "SELECT"))
        // b stores the fixed code sqlite_error in f1, with the message and details in f2 and f3.
        assertEquals(listOf("sqlite_error", "no such table", hashMapOf("sql" to "SELECT")),
            listOf(operation.f1, operation.f2, operation.f3))
    }
}
