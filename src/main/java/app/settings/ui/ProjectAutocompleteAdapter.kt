/*
 * Feeds a filterable dropdown from the server. The Filter's performFiltering calls fetch, which
 * builds the URL in requestUrl, sends it with the app's common headers and turns the "results"
 * array into AutocompleteObjects. publishResults then swaps in the list and redraws. getView and
 * convertResultToString both go through displayText, so a dropdown row matches the text put in the
 * field after a pick. A failed request, a non-2xx status and a reply without results all end as an
 * empty list.
 */
package app.settings.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.autocomplete.AutocompleteObject
import com.zoho.invoice.clientapi.core.ZIApiController
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Suggestions of an autocomplete field, asked from the server's autocomplete URL with the typed
 * text. autocompleteType picks the shown text: 11 and 13 show the record's number, 12 a tax with
 * its percentage, the rest the plain text.
 */
class ProjectAutocompleteAdapter(
    private val autocompleteType: Int,
    private val context: Context,
    private val inputLayout: View?,
    var url: String,
) : BaseAdapter(), Filterable {

    /** Extra query parameters, sent with every request. */
    var params: Map<String, String?>? = null

    /** The lookup fields the server searches in. */
    var lookupFields: Array<String?>? = null

    var filterType: String? = null

    /** Shown under the field when a search finds nothing. */
    var errorMessage: String? = null

    /** With a single suggestion found, hand it to suggestionCallback without a pick. */
    var autoSelect = false

    /**
     * Invoked here only when autoSelect is on and exactly one suggestion is found.
     */
    var suggestionCallback: ((AutocompleteObject) -> Unit)? = null

    private var suggestions: List<AutocompleteObject> = emptyList()

    override fun getCount(): Int = suggestions.size

    /**
     * getOrNull returns null for a position out of range, and getView then shows no text.
     */
    override fun getItem(position: Int): AutocompleteObject? = suggestions.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The row layout's root must be a TextView, or the cast throws.
        val view = (convertView ?: LayoutInflater.from(context).inflate(R.layout.zf_spinner_dropdown_item, parent, false)) as TextView
        view.text = getItem(position)?.let { displayText(it) }
        return view
    }

    private fun displayText(item: AutocompleteObject): String? = when (autocompleteType) {
        11, 13 -> item.entity_number
        // For example, text GST with percentage 18 shows "GST [18%]"; a null or empty percentage
        // shows just GST.
        12 -> if (item.percentage.isNullOrEmpty()) item.text else "${item.text} [${item.percentage}%]"
        else -> item.text
    }

    private fun requestUrl(searchText: String): String {
        // The URL's path on the app's server, where ZIApiController sends its requests.
        val builder = StringBuilder(ZIApiController.baseUrl().substringBefore("api/v3/") + url.substringAfter("://").substringAfter('/'))
        // A url that already has a query gets the search joined with &; otherwise a query is
        // started with ?.
        builder.append(if (url.contains('?')) '&' else '?')
        builder.append("search_text=").append(URLEncoder.encode(searchText, "UTF-8"))
        // Entries with a null value are left out; keys are sent as given, and only values are
        // encoded.
        params?.forEach { (key, value) -> if (value != null) builder.append('&').append(key).append('=').append(URLEncoder.encode(value, "UTF-8")) }
        lookupFields?.filterNotNull()?.forEach { builder.append("&lookup_field=").append(URLEncoder.encode(it, "UTF-8")) }
        filterType?.let { builder.append("&filter_by=").append(URLEncoder.encode(it, "UTF-8")) }
        return builder.toString()
    }

    private fun fetch(searchText: String): List<AutocompleteObject> {
        val connection = URL(requestUrl(searchText)).openConnection() as HttpURLConnection
        return try {
            // The app's common headers (ApiHeaderProvider.getCommonHeaders), the user's role among them.
            com.zoho.util.AccessTokenUtil.coreNetworkInterface.getCommonHeaders(context).forEach { (name, value) -> connection.setRequestProperty(name, value) }
            // Reading responseCode sends the request, so the headers must be set before it. A
            // non-2xx status gives no suggestions, and the finally block still disconnects.
            if (connection.responseCode !in 200..299) return emptyList()
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            // A reply without a "results" member gives null and so an empty list; a body that is
            // not a JSON object throws, which performFiltering catches.
            val results = JsonParser.parseString(body).asJsonObject.getAsJsonArray("results") ?: return emptyList()
            results.map { Gson().fromJson(it, AutocompleteObject::class.java) }
        } finally {
            connection.disconnect()
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        // Filter runs this off the main thread, so the blocking network call belongs here.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val found = try {
                fetch(constraint?.toString() ?: "")
            } catch (e: Exception) {
                emptyList()
            }
            return FilterResults().apply {
                values = found
                count = found.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            suggestions = (results?.values as? List<AutocompleteObject>) ?: emptyList()
            if (suggestions.isEmpty() && errorMessage != null) {
                (inputLayout as? TextInputLayout)?.error = errorMessage
            }
            notifyDataSetChanged()
            // Called after notifyDataSetChanged, so the adapter already holds the single
            // suggestion passed on.
            if (autoSelect && suggestions.size == 1) suggestionCallback?.invoke(suggestions[0])
        }

        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? AutocompleteObject)?.let { displayText(it) } ?: ""
    }

    companion object {
        /** Read by ConsumeTouchListener. */
        @JvmField
        var flags = 0
    }
}
