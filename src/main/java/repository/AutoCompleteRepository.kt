package repository

import api.ApiResult
import app.autocomplete.api.AutoCompleteApi
import com.zoho.invoice.modules.autoComplete.kotlin.domain.constants.AutoCompleteEntity
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteResult
import com.zoho.invoice.util.safeApiFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import model.AutoCompleteData

/** Runs auto-complete searches against the server's auto-complete source of each entity. */
class AutoCompleteRepository @Inject constructor(private val api: AutoCompleteApi) {

    fun getAutoCompleteData(
        entity: AutoCompleteEntity,
        searchText: String,
        requestParams: Map<String, String>,
    ): Flow<ApiResult<AutoCompleteData>> =
        // A failed search carries the server's code and message, or the lost connection's, as safeApiCall reads them.
        safeApiFlow({ api.fetchAutoComplete(entity.source, requestParams + ("search_text" to searchText)) }) { response ->
            AutoCompleteData(response.results.orEmpty().map { AutoCompleteResult(it.id, it.text) })
        }
}
