package com.finance.attachments.ui

import android.content.Intent
import java.io.Serializable

/** The files an attachment picker hands back (its "multiple_attachments" extra), read with the typed API of Android 13 and later. */
object AttachmentIntentCompat {
    @JvmStatic
    fun getAttachmentList(data: Intent): Serializable? = data.getSerializableExtra("multiple_attachments", ArrayList::class.java)
}
