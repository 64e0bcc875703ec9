/*
 * A mutable string holder; x copies another holder's text into this one.
 */
package J

class d(var a: String) {
    fun x(data: d) {
        a = data.a
    }
}
