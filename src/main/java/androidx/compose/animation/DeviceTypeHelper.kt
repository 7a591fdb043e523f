/*
 * Labels the device form factor from package manager system features and turns EncodedMessage
 * values into byte arrays. A companion holds unrelated static helpers for Compose, string building
 * and reflection. No method keeps state between calls.
 */
package androidx.compose.animation

import android.content.Context
import android.content.pm.PackageManager

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.Fragment

import events.EncodedMessage
import platform.DeviceTypeProvider
import serialization.MessageEncoders
import transport.Encoding

import java.io.ByteArrayOutputStream
import java.io.IOException

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KProperty1

class DeviceTypeHelper : DeviceTypeProvider, Encoding.ByteArrayMapper {
    override fun getDeviceType(context: Context): String {
        // Features are checked in a fixed order and the first match wins, so a device reporting
        // both television and automotive features is labeled "tv". A device with none of the four
        // features gets an empty string.
        return if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            "tv"
        } else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            "watch"
        } else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            "auto"
        } else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
            "embedded"
        } else {
            ""
        }
    }

    override fun apply(input: Any?): Any {
        // Any input that is not an EncodedMessage throws ClassCastException before encoding
        // starts.
        val encodedMessage = input as EncodedMessage
        val protoByteAdapter = MessageEncoders.encoder
        val outputStream = ByteArrayOutputStream()
        // Only IOException is caught; any other exception from the encoder propagates to the
        // caller.
        try {
            protoByteAdapter.encode(encodedMessage, outputStream)

        } catch (e: IOException) {
            // Ignored; whatever was written so far is returned
        }
        return outputStream.toByteArray()
    }

   companion object {
       @JvmStatic
       fun rememberFocusRequester(composer: Composer): FocusRequester {
           // A new FocusRequester is created on every call and stored as the remembered value,
           // without checking for one already remembered.
           val requester = FocusRequester()
           composer.updateRememberedValue(requester)
           return requester
       }

       @JvmStatic
       fun concatWithFragment(base: String?, fragment: Fragment?, suffix: String?): String {
           // A null base makes the StringBuilder constructor throw NullPointerException, while a
           // null fragment or suffix is appended as the text "null".
           return StringBuilder(base).append(fragment).append(suffix).toString()

       }

       @JvmStatic
       fun createPropertyReference(jClass: Class<*>?, name: String?, signature: String?, flags: Int, factory: ReflectionFactory): KProperty1<*, *>? {
           // The class, name, signature and flags are wrapped in a PropertyReference1Impl, and the
           // given factory returns the KProperty1 for it.
           return factory.property1(
               PropertyReference1Impl(jClass, name, signature, flags)
           )
       }

       @JvmStatic
       fun appendDp(builder: StringBuilder, suffix: String?, value: Float) {
           // Dp's text form carries a ".dp" unit, so a value of 4f appends "4.0.dp" and then the
           // suffix.
           builder.append(Dp(value).toString())
           builder.append(suffix)
       }

       @JvmStatic
       fun endNodeAndCheckTracing(composer: Composer): Boolean {
           // The replace group is ended first and then the node; the result tells whether
           // composition tracing is in progress.
           composer.endReplaceGroup()
           composer.endNode()
           return isTraceInProgress()
       }
   }

}
