/*
 * A Runnable whose run throws RuntimeException "Test crash" every time.
 */
package E3

class e_2(val kind: Int) : Runnable {
    override fun run() = throw RuntimeException("Test crash")
}
