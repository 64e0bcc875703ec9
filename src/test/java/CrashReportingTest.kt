/*
 * Checks under Robolectric that each crash-reporting channel reaches the in-memory client; each
 * call goes through send, which pumps the main looper until an answer arrives.
 */
import android.os.Looper

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.flutter.embedding.engine.dart.DartMessenger
import io.flutter.plugins.firebase.crashlytics.generated.RecordErrorRequest

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashReportingTest {
    private val messenger = DartMessenger()
    private val client = FirebaseCrashlytics(true)

    /**
     * JUnit builds a fresh instance for each test, so every test gets its own client and its own
     * handlers.
     */
    init {
        E3.g(client).attach(messenger)
    }

    private fun call(name: String, vararg args: Any?) = send(messenger, name, *args).first

    @Test
    fun callsReachTheClient() {
        call("setCustomKey", "level", "3")
        call("log", "started")
        call("setUserIdentifier", "ada")
        call("setCrashlyticsCollectionEnabled", false)
        assertEquals(listOf(mapOf("level" to "3"), listOf("started"), "ada", false),
            listOf(client.keys, client.log, client.user, client.collectionEnabled))
        // The client was built with true, so the crash flag answers [true].
        assertEquals(listOf(true), call("didCrashOnPreviousExecution"))
    }

    @Test
    fun reportsAreRecordedSentAndDeleted() {
        assertEquals(listOf(false), call("checkForUnsentReports"))
        val (answer, thread) = send(messenger, "recordError", RecordErrorRequest("StateError", "no level", true))
        assertEquals(listOf(null), answer)
        // The answer to recordError must arrive on the main looper's thread, through the handler
        // that f_2 posts to.
        assertEquals(Looper.getMainLooper().thread, thread)
        assertEquals(listOf(true), call("checkForUnsentReports"))
        call("sendUnsentReports")
        call("recordError", RecordErrorRequest("IOError", "gone", false))
        call("deleteUnsentReports")
        // Only the fatal report was sent; the later non-fatal one was deleted while still unsent,
        // which leaves the lists as shown.
        assertEquals(listOf(listOf("fatal java.lang.Exception: StateError: no level"), listOf<String>()), listOf(client.sent, client.unsent))
    }

    @Test
    fun crashThrowsOnTheLooperAfter50ms() {
        app.util.ResourceHelper(messenger, "crash").sendBinary(arrayListOf<Any>(), null)
        val looper = shadowOf(Looper.getMainLooper())
        // Nothing may throw within 49 ms; the extra millisecond reaches 50 ms and runs the crash
        // task.
        looper.idleFor(Duration.ofMillis(49))
        assertThrows(RuntimeException::class.java) { looper.idleFor(Duration.ofMillis(1)) }
    }
}
