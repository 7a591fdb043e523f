package com.zoho.invoice.model.email

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A user row of the users list, as the user table keeps it. */
class User() : Serializable {
    @SerializedName("user_id") var userID: String? = null

    constructor(cursor: Cursor) : this() {
        userID = cursor.text("user_id")
    }
}
