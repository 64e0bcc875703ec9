// Stand-in for the crash-reporting service, kept in memory.
package com.google.firebase.crashlytics

class FirebaseCrashlytics(private val crashed: Boolean) {
    val keys = HashMap<String, String>()
    val log = ArrayList<String>()
    var user: String? = null
    var collectionEnabled = true
    val unsent = ArrayList<String>()
    val sent = ArrayList<String>()

    fun setCustomKey(key: String, value: String) = keys.put(key, value)

    fun log(message: String) = log.add(message)

    fun setUserId(id: String) { user = id }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) { collectionEnabled = enabled }

    fun recordException(error: Throwable, fatal: Boolean) = unsent.add(if (fatal) "fatal $error" else "$error")

    /**
     * Returns a Boolean directly, unlike FirebaseCrashlytics, whose checkForUnsentReports returns
     * a Task.
     */
    fun checkForUnsentReports() = unsent.isNotEmpty()

    fun sendUnsentReports() {
        sent += unsent
        unsent.clear()
    }

    fun deleteUnsentReports() = unsent.clear()

    fun didCrashOnPreviousExecution() = crashed
}
