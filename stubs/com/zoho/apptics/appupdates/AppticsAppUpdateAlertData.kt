// Stand-in for the in-app update SDK's alert data, which is not part of this program: the
// update prompt the alert shows. a update id, c title, d message, e negative button, f positive
// button, g neutral button, h option ("1" remind later and ignore, "2" remind later only,
// "3" forced), k update type (2 immediate, otherwise flexible).
package com.zoho.apptics.appupdates

import android.os.Parcel
import android.os.Parcelable

class AppticsAppUpdateAlertData(
    @JvmField val a: String,
    @JvmField val c: String,
    @JvmField val d: String,
    @JvmField val e: String,
    @JvmField val f: String,
    @JvmField val g: String,
    @JvmField val h: String,
    @JvmField val k: Int
) : Parcelable {
    val updateId: String get() = a
    val option: String get() = h

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(a, c, d, e, f, g, h).forEach { dest.writeString(it) }
        dest.writeInt(k)
    }

    companion object CREATOR : Parcelable.Creator<AppticsAppUpdateAlertData> {
        override fun createFromParcel(source: Parcel) = AppticsAppUpdateAlertData(
            source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()!!, source.readString()!!, source.readString()!!, source.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<AppticsAppUpdateAlertData>(size)
    }
}
