/*
 * Drives the plugin as the engine and Dart would: send wraps the arguments in a list, sends them
 * on the named channel and waits for the reply, pumping the main looper meanwhile. The Example
 * test uses send to print each call's answer and then the client's final state.
 */
import android.os.Looper

import app.util.ResourceHelper

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.flutter.embedding.engine.dart.DartMessenger
import io.flutter.plugins.firebase.crashlytics.generated.RecordErrorRequest

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Sends a call as Dart would; gives its answer and the thread that answered.
fun send(messenger: DartMessenger, call: String, vararg args: Any?): Pair<Any?, Thread> {
    val answers = LinkedBlockingQueue<Pair<Any?, Thread>>()
    ResourceHelper(messenger, call).sendBinary(arrayListOf(*args)) { answers.put(it to Thread.currentThread()) }
    while (true) {
        // Short polls alternate with idling the main looper, so answers posted there can arrive.
        answers.poll(10, TimeUnit.MILLISECONDS)?.let { return it }
        shadowOf(Looper.getMainLooper()).idle()
    }
}

// Does the engine's part: attaches the crash-reporting plugin to a messenger, then calls it as Dart would.
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        val messenger = DartMessenger()
        val client = FirebaseCrashlytics(false)
        E3.g(client).attach(messenger)
        for (call in listOf(listOf("setCustomKey", "level", "3"), listOf("log", "level started"),
                listOf("recordError", RecordErrorRequest("StateError", "no level", false)),
                listOf("checkForUnsentReports"), listOf("sendUnsentReports"))) {
            // The arguments after the name are spread as varargs, so each becomes one list
            // element.
            println("${call[0]} -> " + send(messenger, call[0] as String, *call.drop(1).toTypedArray()).first)
        }
        println("keys ${client.keys}, log ${client.log}, unsent ${client.unsent}, sent ${client.sent}")
    }
}
