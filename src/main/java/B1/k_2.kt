package B1

// 8 checks for unsent reports, 9 asks if the last run crashed, 10 deletes reports, 6 sends them.
class k_2(val kind: Int, val result: D3.e_2, val plugin: E3.g) : Runnable {
    override fun run() {
        val client = plugin.client
        // Any kind other than 8, 9 or 10 sends reports, not only 6.
        when (kind) {
            8 -> result.success(client.checkForUnsentReports())
            9 -> result.success(client.didCrashOnPreviousExecution())
            10 -> { client.deleteUnsentReports(); result.success(null) }
            else -> { client.sendUnsentReports(); result.success(null) }
        }
    }
}
