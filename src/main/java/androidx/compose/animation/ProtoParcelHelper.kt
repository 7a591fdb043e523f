/*
 * Groups static helpers that each perform one small step. They hash a packed color, read a
 * Parcelable into a list, create a map after a null check, raise the snapshot unsupported error,
 * set text from a string resource and write two ints to a parcel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.animation

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.ui.graphics.Color

import com.squareup.wire.ProtoReader

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects

import app.databinding.TextSink
import app.databinding.ContactDetailsBindingImpl

object ProtoParcelHelper {
    @JvmStatic
    fun combineColorHash(hashSeed: Int, hashMultiplier: Int, dValue: Long): Int {
        // The long is taken as the unsigned packed value of a Color. Its hash is offset by the
        // seed and scaled by the multiplier, and Int overflow wraps silently.
        val color = Color(dValue.toULong())
        return (color.hashCode() + hashSeed) * hashMultiplier
    }

    @JvmStatic
    fun addFromParcel(creator: Parcelable.Creator<*>, parcel: Parcel?, list: ArrayList<Any?>, i: Int, step: Int): Int {
        // The returned index is advanced by step, while createFromParcel moves the parcel's read
        // position past the item it reads.
        list.add(creator.createFromParcel(parcel))
        return i + step
    }

    @JvmStatic
    fun newMapFromReader(
        reader: ProtoReader?,
        paramName: String?
    ): LinkedHashMap<Any?, Any?> {
        // A null reader throws NullPointerException with paramName as the message. The reader is
        // not used otherwise, and the map starts empty.
        Objects.requireNonNull(reader, paramName)
        return LinkedHashMap()
    }

    @JvmStatic
    fun unsupported(): KotlinNothingValueException {
       // unsupported() always throws; the return only keeps the signature
       androidx.compose.runtime.snapshots.unsupported()
       return KotlinNothingValueException()
    }

    @JvmStatic
    fun setTextFromResource(binding: ContactDetailsBindingImpl, id: Int, textSink: TextSink) {
        // getString throws Resources.NotFoundException when id is not a string resource.
        val str = binding.root.resources.getString(id)
        textSink.setText(str)
    }


    @JvmStatic
    fun writeIntAndBoolean(parcel: Parcel, responseCode: Int, isSubscriptionsSupported: Boolean?) {
        parcel.writeInt(responseCode)
        // The flag is written as 1 or 0 after the response code. A null flag throws
        // NullPointerException after the code has already been written.
        parcel.writeInt(if (isSubscriptionsSupported!!) 1 else 0)
    }


}
