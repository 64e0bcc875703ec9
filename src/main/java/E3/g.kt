package E3

import app.util.ResourceHelper

import com.google.firebase.crashlytics.FirebaseCrashlytics

// The crash-reporting plugin.
class g(val client: FirebaseCrashlytics) {
    // Called by the engine on attaching: a channel a call.
    fun attach(messenger: y3.f_2) {
        // A name's list index is the case given to F3.b_2 (crash is 2, setUserIdentifier 9);
        // reordering changes each channel's case.
        listOf(
            "setCustomKey", "checkForUnsentReports", "crash", "deleteUnsentReports",
            "didCrashOnPreviousExecution", "recordError", "log", "sendUnsentReports",
            "setCrashlyticsCollectionEnabled", "setUserIdentifier"
        ).forEachIndexed { case, name -> ResourceHelper(messenger, name).setMessageHandler(F3.b_2(this, case)) }
    }
}
