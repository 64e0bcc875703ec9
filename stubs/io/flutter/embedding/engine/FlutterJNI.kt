// Stand-in for the Flutter engine's bridge.
package io.flutter.embedding.engine

import android.util.Log

object FlutterJNI {
    fun a(message: String) {
        Log.i("flutter", message)
    }
}
