// Stand-in for the firebase_core plugin's thread pool.
package io.flutter.plugins.firebase.core

import java.util.concurrent.Executors

object FlutterFirebasePlugin {
    val cachedThreadPool = Executors.newCachedThreadPool()
}
