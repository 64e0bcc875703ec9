package D3

// kind 3 logs value, kind 2 sets it as the user id.
class m_2(val value: String, val result: e_2, val plugin: E3.g, val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 3 sets the user id, not only 2.
        if (kind == 3) plugin.client.log(value) else plugin.client.setUserId(value)
        result.success(null)
    }
}
