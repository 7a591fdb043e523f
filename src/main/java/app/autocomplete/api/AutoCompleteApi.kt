/*
 * Retrofit interface that fetches autocomplete suggestions from a URL supplied on each call, with
 * caller-built query parameters.
 */
package app.autocomplete.api

import autocomplete2.AutoCompleteResponse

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
