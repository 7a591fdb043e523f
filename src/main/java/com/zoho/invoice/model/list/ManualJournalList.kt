/*
 * Builds a manual journal list row either from JSON through Gson, using the no-argument
 * constructor, or from one database cursor row through the secondary constructor. The cursor path
 * reads each column with the text helper. A missing column or a null value therefore leaves the
 * field null rather than throwing.
 */
package com.zoho.invoice.model.list

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A manual journal row of its list, as the manual_journal table keeps it. */
class ManualJournalList() : Serializable {
    @SerializedName("journal_id") var journal_id: String? = null
    @SerializedName("entry_number") var entry_number: String? = null
    @SerializedName("reference_number") var reference_number: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("status_formatted") var status_formatted: String? = null
    @SerializedName("total_formatted") var total_formatted: String? = null
    @SerializedName("journal_date") var journal_date: String? = null
    @SerializedName("journal_date_formatted") var journal_date_formatted: String? = null
    @SerializedName("notes") var notes: String? = null
    @SerializedName("debit_total_formatted") var debitTotalFormatted: String? = null
    @SerializedName("credit_total_formatted") var creditTotalFormatted: String? = null

    /**
     * Fills eight of the eleven fields. On a row built from a cursor, journal_date and the debit
     * and credit totals stay null, so code that shows them must handle null.
     */
    constructor(cursor: Cursor) : this() {
        journal_id = cursor.text("journal_id")
        entry_number = cursor.text("entry_number")
        reference_number = cursor.text("reference_number")
        status = cursor.text("status")
        status_formatted = cursor.text("status_formatted")
        total_formatted = cursor.text("total_formatted")
        journal_date_formatted = cursor.text("journal_date_formatted")
        notes = cursor.text("notes")
    }
}
