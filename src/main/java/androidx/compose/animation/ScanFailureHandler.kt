/*
 * Handles a failed task by sending a scan-failure tracking event and, when crash reporting is
 * enabled, passing the exception on. Its companion adds unrelated static helpers for hashing a
 * float, sizing a tagged proto value and recording an inspector property.
 */
package androidx.compose.animation

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence

import com.google.android.gms.tasks.OnFailureListener
import com.squareup.wire.ProtoAdapter
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper

class ScanFailureHandler : OnFailureListener {
    override fun onFailure(exception: Exception) {
        AppticsTrackingHelper.trackEvent("scan_failed", "barcode_scan")
        val baseAppDelegate = BaseAppDelegate.instance
        // A missing delegate counts as disabled, so the exception is dropped; the tracking event
        // is sent either way.
        if (baseAppDelegate?.isCrashReportingEnabled == true) {
            AppticsNonFatals.a(exception, null)
        }
    }

    companion object {
        @JvmStatic
        fun combineFloatHash(dValue: Float, hashSeed: Int, hashMultiplier: Int): Int{
            // Float.hashCode is the float's bit pattern, which is offset by the seed and then
            // multiplied. Int overflow wraps silently.
            return (dValue.hashCode() + hashSeed) * hashMultiplier

        }

        @JvmStatic
        fun sizeWithTag(hashSeed: Int, adapter: ProtoAdapter<Any?>, tag: Int, extra: Int): Int {
            // hashSeed is the value whose encoded size is measured under tag, and extra is added
            // to that size.
            return adapter.encodedSizeWithTag(tag, hashSeed) + extra
        }

        @JvmStatic
        fun putFlagAndGetProperties(flag: Boolean, propertySeq: ValueElementSequence, propertyKey: String, inspectorInfo: InspectorInfo): ValueElementSequence {
            // The flag is stored under propertyKey in the given sequence, and the inspector's
            // properties are returned. That is not necessarily the same sequence.
            propertySeq[propertyKey] = flag
            return inspectorInfo.properties
        }
    }
}
