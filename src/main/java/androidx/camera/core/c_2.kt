/*
 * Static helpers that append values to a StringBuilder owned by the caller, join two strings, or
 * start writing a list into a Parcel.
 */
package androidx.camera.core

import android.hardware.usb.UsbDevice
import android.os.Parcel
import androidx.compose.ui.graphics.Color
import androidx.databinding.adapters.TextViewBindingAdapter
import com.squareup.wire.ProtoReader
import com.zoho.finance.views.RobotoRegularTextView

object c_2 {

    /**
     * A null argument becomes the text "null", so b(null, "x") returns "nullx".
     */
    @JvmStatic
    fun b(s1: String?, s2: String?): String = s1 + s2

    /**
     * The returned string also holds whatever the caller had already appended to the builder.
     */
    @JvmStatic
    fun a(device: UsbDevice, builder: StringBuilder, s2: String): String {
        builder.append(device.deviceId)
        builder.append(s2)
        return builder.toString()
    }

    @JvmStatic
    fun e(color: Long, s2: String, builder: StringBuilder) {
        builder.append(Color(color.toULong()).toString())
        builder.append(s2)
    }

    /**
     * Both arguments are ignored, and each call returns a new empty list.
     */
    @JvmStatic
    fun c(source: ProtoReader, s1: String): ArrayList<Any> = ArrayList()

    /**
     * Only the size is written here, so the caller must write the elements from the returned
     * iterator afterwards.
     */
    @JvmStatic
    fun d(list: List<*>, dest: Parcel): Iterator<*> {
        dest.writeInt(list.size)
        return list.iterator()
    }

    /**
     * The target gets the builder's full contents, which include any earlier text, the resource
     * string and s2.
     */
    @JvmStatic
    fun f(
        source: RobotoRegularTextView,
        res: Int,
        builder: StringBuilder,
        s2: String,
        target: RobotoRegularTextView
    ) {
        builder.append(source.resources.getString(res))
        builder.append(s2)
        TextViewBindingAdapter.setText(target, builder.toString())
    }
}
