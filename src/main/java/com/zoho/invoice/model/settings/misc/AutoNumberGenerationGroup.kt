/*
 * Pairs a group name and id with a nested AutoNumberGeneration, filled by Gson or from a cursor
 * row. The cursor constructor handles two row shapes: a group-list row that fills all three
 * fields, passing the same row to AutoNumberGeneration's cursor constructor, or another row that
 * yields only the id.
 */
package com.zoho.invoice.model.settings.misc

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AutoNumberGenerationGroup : Serializable {
    @SerializedName("autonumbergeneration")
    var autoNumberGeneration: AutoNumberGeneration? = null

    @SerializedName("autonumbergenerationgroup_name")
    var autoNumberGenerationGroupName: String? = null

    @SerializedName("autonumbergenerationgroup_id")
    var autoNumberGenerationGroupId: String? = null

    constructor(cursor: Cursor, isAutoNumberGenerationGroupsList: Boolean) {
        if (isAutoNumberGenerationGroupsList) {
            this.autoNumberGeneration = AutoNumberGeneration(cursor)
            this.autoNumberGenerationGroupName = cursor.getString(cursor.getColumnIndex("auto_number_generation_group_name"))
            this.autoNumberGenerationGroupId = cursor.getString(cursor.getColumnIndex("auto_number_generation_group_id"))
        } else {
            // When the flag is false, the id comes from default_transaction_number_series_id, and
            // the name and nested settings stay null.
            this.autoNumberGenerationGroupId = cursor.getString(cursor.getColumnIndex("default_transaction_number_series_id"))
        }
    }

    constructor() {}
}
