package app.autocomplete.api

import com.zoho.invoice.modules.autoComplete.kotlin.data.network.model.AutoCompleteResponse

import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface AutoCompleteApi {
    @GET
    suspend fun fetchAutoComplete(
        @Url source: String,
        @QueryMap params: Map<String, String>
    ): AutoCompleteResponse
}
