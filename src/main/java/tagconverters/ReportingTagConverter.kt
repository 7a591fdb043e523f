/*
 * Room type converter that stores a line's selected reporting tags as a JSON string and reads them
 * back, using one Gson instance. A null list is stored as null.
 */
package tagconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag

/** Stores a line's selected reporting tags as JSON text. */
class ReportingTagConverter {
    val gson = Gson()

    /**
     * The anonymous TypeToken keeps the list's element type, so Gson builds SelectedReportingTag
     * objects.
     */
    @TypeConverter
    fun toList(json: String): List<SelectedReportingTag>? =
        gson.fromJson(json, object : TypeToken<List<SelectedReportingTag>>() {}.type)

    @TypeConverter
    fun fromList(tags: List<SelectedReportingTag>?): String? = tags?.let { gson.toJson(it) }
}
