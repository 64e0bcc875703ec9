/*
 * Takes an operation's outcome: j takes a payload, and b takes an error message with details.
 */
package j3

import java.io.Serializable

interface c_2 {
    fun j(payload: Serializable?)

    fun b(message: String?, details: HashMap<*, *>?)
}
