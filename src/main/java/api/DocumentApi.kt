/*
 * Declares Retrofit suspend endpoints for uploading files, fetching paged lists and details,
 * reading a document, calculating a formula, loading edit pages and updating records. Callers
 * supply entity names, ids and query maps. Retrofit builds each URL against its base URL and reads
 * the reply into the declared type with the converter it was built with. The calls hold no shared
 * state and need no set order.
 */
package api

import app.trigger.model.TempFileResponse
import app.ui.state.ListItem
import app.ui.state.PagedResponse
import app.ui.state.PagedListResponse
import app.ui.state.FormulaResult
import app.ui.state.DetailResponse
import app.ui.state.UploadResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * fetchPage, fetchDetails and fetchPagedList mark the path as encoded, so it is inserted without
 * escaping. A value such as "invoices/123" stays two path segments rather than becoming
 * "invoices%2F123". The three share one URL shape and differ only in their reply type.
 */
interface DocumentApi {
    /**
     * The main file and any extra parts travel in one multipart request. getDocument, by contrast,
     * returns the raw Response so the caller can check the status and read the body itself.
     */
    @Multipart
    @POST("{apiName}")
    suspend fun uploadFile(
        @Path("apiName") apiName: String,
        @Part file: MultipartBody.Part,
        @Part additionalParts: List<MultipartBody.Part>
    ): UploadResponse?

    @GET("{path}")
    suspend fun fetchPage(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, String>
    ): PagedResponse?

    @GET("{entity}/{entityId}/documents/{documentId}")
    suspend fun getDocument(
        @Path("entity") entityName: String,
        @Path("entityId") entityId: String,
        @Path("documentId") documentId: String
    ):Response<ResponseBody?>?

    @POST("formula/calculate")
    suspend fun calculateFormula(@Body formulaBody: MultipartBody): FormulaResult?

    @GET("{path}")
    suspend fun fetchDetails(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap layoutParams: Map<String, String>
    ): DetailResponse?

    @GET("{apiName}/editpage/forclone")
    suspend fun getEditPageForClone(
        @Path("apiName") apiName: String,
        @QueryMap queryParams: Map<String, String>
    ): ListItem?

    @GET("{apiName}/editpage")
    suspend fun getEditPage(
        @Path("apiName") apiName: String,
        @QueryMap queryParams: Map<String, String>
    ): ListItem?

    @Multipart
    @POST("tempfiles")
    suspend fun uploadTempFiles(
        @Part multipartBody: List<MultipartBody.Part>
    ): TempFileResponse?

    @Multipart
    @POST("customfields/{customFieldId}/adddocument")
    suspend fun addCustomFieldDocument(
        @Path("customFieldId") customFieldId: String?,
        @Part multipartBody: List<MultipartBody.Part>,
    ): TempFileResponse?

    @GET("{path}")
    suspend fun fetchPagedList(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, String>
    ): PagedListResponse?

    @Multipart
    @PUT("{apiName}/{recordId}")
    suspend fun updateRecord(
        @Path("apiName") apiName: String,
        @Path("recordId") recordId: String,
        @Part recordJson: MultipartBody.Part
    ): UploadResponse?
}
