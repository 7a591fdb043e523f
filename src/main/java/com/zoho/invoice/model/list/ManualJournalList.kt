package com.zoho.invoice.model.list

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A manual journal row of its list, as the manual_journal table keeps it. */
class ManualJournalList() : Serializable {
    @SerializedName("journal_id") var journal_id: String? = null

    constructor(cursor: Cursor) : this() {
        journal_id = cursor.text("journal_id")
    }
}
