/*
 * Handles one incoming channel message per call of `a`, with the constructor's `call` value fixing
 * which operation runs. Where a case needs arguments, it reads them by position from the message
 * list and wraps `reply` in a `D3.e_2` adapter. It then hands a task to
 * `FlutterFirebasePlugin.cachedThreadPool`, so `a` returns before that work finishes. Case 2 alone
 * works only on the calling thread's looper.
 */
package F3

import B1.k_2

import D3.j_2
import D3.m_2

import E3.g

import android.os.Handler
import android.os.Looper

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.flutter.plugins.firebase.crashlytics.generated.RecordErrorRequest

// Each variant decodes its arguments and runs the call on the plugin's thread pool.
class b_2(val plugin: g, val call: Int) : y3.b_2 {
    /**
     * Cases that read arguments require `message` to be a list holding enough elements of the cast
     * types; otherwise a cast or index exception is thrown before any task is queued.
     */
    override fun a(
        message: Any?,
        reply: x3.e_2?
    ) {
        // The selector `call` fixes which call this handler serves; cases 0 to 8 each map to one call,
        // and any other value falls through to the else branch.
        when(call){
            0 ->{
                // Two positional String arguments are needed; a shorter list throws
                // IndexOutOfBoundsException.
                val args = message as List<Any?>
                val firstArg = args[0] as String
                val secondArg = args[1] as String
                // Each case gives the reply wrapper its own number (6 here), so two cases never
                // share a wrapper variant.
                val wrapped = D3.e_2(reply, 6)
                FlutterFirebasePlugin.cachedThreadPool.execute(E3.f_2(firstArg, secondArg, wrapped, plugin, 0))
            }
            1 ->{
                val wrapped = D3.e_2(reply, 10)
                FlutterFirebasePlugin.cachedThreadPool.execute(k_2(8, wrapped, plugin))
            }
            2 ->{
                // Ignores both `message` and `reply`. `myLooper()!!` throws if the calling thread
                // has no looper; otherwise the task runs on that thread after 50 ms.
                Handler(Looper.myLooper()!!).postDelayed(E3.e_2(0), 50L)
            }
            3 ->{
                val wrapped = D3.e_2(reply, 12)
                FlutterFirebasePlugin.cachedThreadPool.execute(k_2(10, wrapped, plugin))
            }
            4 ->{
                val wrapped = D3.e_2(reply, 11)
                FlutterFirebasePlugin.cachedThreadPool.execute(k_2(9, wrapped, plugin))
            }
            5 ->{
                val args = message as List<Any?>
                val requestArg = args[0] as RecordErrorRequest
                val wrapped = D3.e_2(reply, 9)
                // Only this case builds a Handler on the main looper and passes it into the queued
                // task.
                val handler = Handler(Looper.getMainLooper())
                FlutterFirebasePlugin.cachedThreadPool.execute(E3.f_2(requestArg, plugin, wrapped, handler))
            }
            6 ->{
                val args = message as List<Any?>
                val stringArg = args[0] as String
                val wrapped = D3.e_2(reply, 13)
                FlutterFirebasePlugin.cachedThreadPool.execute(m_2(stringArg, wrapped, plugin, 3))
            }
            7 -> {
                val wrapped = D3.e_2(reply, 14)
                FlutterFirebasePlugin.cachedThreadPool.execute(k_2(6, wrapped, plugin))
            }
            8 ->{
                val args = message as List<Any?>
                // The single argument must be a Boolean, not a nullable or numeric value.
                val flagArg = args[0] as Boolean
                val wrapped = D3.e_2(reply, 8)
                FlutterFirebasePlugin.cachedThreadPool.execute(j_2(flagArg, wrapped, plugin))
            }
            else ->{
                // Reached for every selector outside 0 to 8, including negative values.
                val args = message as List<Any?>
                val stringArg = args[0] as String
                val wrapped = D3.e_2(reply, 7)
                FlutterFirebasePlugin.cachedThreadPool.execute(m_2(stringArg, wrapped, plugin, 2))
            }
        }
    }
}
