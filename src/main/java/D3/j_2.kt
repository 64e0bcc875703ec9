/*
 * A Runnable that turns crash collection on or off, then answers null.
 */
package D3

class j_2(val flag: Boolean, val result: e_2, val plugin: E3.g) : Runnable {
    override fun run() {
        plugin.client.setCrashlyticsCollectionEnabled(flag)
        result.success(null)
    }
}
