package E3

import android.os.Handler

import io.flutter.plugins.firebase.crashlytics.generated.RecordErrorRequest

// kind 0 sets custom key a to b; kind 1 records error a and answers through handler b.
class f_2(val a: Any?, val b: Any?, val result: D3.e_2, val plugin: g, val kind: Int) : Runnable {
    /**
     * Puts request in a and handler in b, always as kind 1.
     */
    constructor(request: RecordErrorRequest, plugin: g, result: D3.e_2, handler: Handler) :
        this(request, handler, result, plugin, 1)

    override fun run() {
        if (kind == 0) {
            // a and b must be Strings; anything else throws ClassCastException before any answer.
            plugin.client.setCustomKey(a as String, b as String)
            result.success(null)
            return
        }
        // Any kind but 0 records; the answer is posted through the handler, so it arrives on that
        // handler's thread.
        val request = a as RecordErrorRequest
        // Exception "StateError" with reason "no level" becomes Exception("StateError: no level").
        plugin.client.recordException(Exception("${request.exception}: ${request.reason}"), request.fatal)
        (b as Handler).post { result.success(null) }
    }
}
