/*
 * Error report fields, Serializable so that r_2's Java serialization can carry them.
 */
package io.flutter.plugins.firebase.crashlytics.generated

import java.io.Serializable

class RecordErrorRequest(val exception: String, val reason: String, val fatal: Boolean) : Serializable
