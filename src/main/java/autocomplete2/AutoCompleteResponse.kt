/*
 * Gson fills results from the JSON "results" array; it stays null if absent.
 */
package autocomplete2

import com.google.gson.annotations.SerializedName

data class AutoCompleteResponse(
    @SerializedName("results")
    val results: ArrayList<RichEditorAutoCompleteObject>? = null,
)
