/*
 * Declares a Retrofit service for record endpoints: attachments and documents, comments, deleting
 * and fetching records, the submit, approve and reject steps, and custom buttons. Each path is
 * relative, so it resolves against the base URL of the Retrofit instance that builds the service,
 * and its placeholders are filled from the @Path arguments. Every method is a suspend function, so
 * callers run it in a coroutine. Methods returning a model or ResponseBody throw on a non-2xx
 * status, while those returning Response hand the status back for the caller to check.
 */
package api2

import app.trigger.model.ApprovalData
import app.trigger.model.AttachmentResponse
import app.trigger.model.CommentsResponse
import app.trigger.model.CustomButtonResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import common.ActionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface RecordsApi {

    @DELETE("{moduleApiName}/{recordId}/documents/{document_id}")
    suspend fun deleteDocument(
        @Path("recordId") recordId: String?,
        @Path("moduleApiName") moduleApiName:String?,
        @Path("document_id") documentId: String?
                                ): ActionResponse?

    @Multipart
    @POST("{moduleApiName}/{recordId}/attachment")
    suspend fun uploadAttachment(
        @Path("recordId") recordId: String?,
        @Path("moduleApiName") moduleApiName:String?,
        @Part attachments: List<@JvmSuppressWildcards MultipartBody.Part>
    ): AttachmentResponse

    @GET("{moduleApiName}/{recordId}/attachment")
    suspend fun getAttachments(
        @Path("moduleApiName") moduleApiName: String,
        @Path("recordId") recordId: String
    ): AttachmentResponse

    @DELETE("{moduleApiName}/{recordId}")
    suspend fun deleteRecord(
        @Path("moduleApiName") moduleApiName: String,
        @Path("recordId") recordId: String
    ): ActionResponse

    /**
     * Each entry of params becomes a query parameter of the request.
     */
    @GET("{entity}/{entityId}")
    suspend fun getComments(
        @Path("entity") entity: String,
        @Path("entityId") entityId: String,
        @QueryMap params: Map<String, String>
    ): Response<ResponseBody>

    @POST("{entity}/{entityId}/comments")
    suspend fun addComment(
        @Path("entity") entity: String,
        @Path("entityId") entityId: String,
        @Body body: RequestBody,
        @QueryMap params: Map<String, String>
    ): ResponseBody

    /**
     * The body is read from the returned Response, and the caller must close it once it has been
     * read.
     */
    @GET("{entity}/{entityId}/documents/{documentId}")
    suspend fun getDocument(
        @Path("entity") entity :String,
        @Path("entityId") entityId : String,
        @Path("documentId") documentId : String,
    ): Response<ResponseBody>

    @DELETE("{entity}/{entityId}/comments/{commentId}")
    suspend fun deleteComment(
        @Path("entity") entity: String,
        @Path("entityId") entityId: String,
        @Path("commentId") commentId: String
    ):ResponseBody

    @PUT("{moduleApiName}/{recordId}/submit")
    suspend fun submitRecord(
        @Path("moduleApiName") moduleApiName: String,
        @Path("recordId") recordId: String
    ): ActionResponse

    @PUT("{moduleApiName}/{recordId}/approve")
    suspend fun approveRecord(
        @Path("moduleApiName") moduleApiName: String,
        @Path("recordId") recordId: String
    ): ActionResponse

    @PUT("{moduleApiName}/{recordId}/approve/final")
    suspend fun approveFinal(
        @Path("moduleApiName") moduleApiName: String,
        @Path("recordId") recordId: String
    ): ActionResponse

    /**
     * The rejection body is sent as given, so the caller chooses its content and media type.
     */
    @PUT("{moduleApiName}/{recordId}/reject")
    suspend fun rejectRecord(
        @Path("moduleApiName") moduleApiName: String,
        @Path("recordId") recordId: String,
        @Body body: RequestBody
    ): ActionResponse

    @GET("custombuttons/meta")
    suspend fun getCustomButtonsMeta(
        @QueryMap params: Map<String, String>
    ): CommentsResponse

    @GET("{moduleApiName}/{recordId}")
    suspend fun getRecord(
        @Path("moduleApiName") moduleApiName: String,
        @Path("recordId") recordId: String
    ): ApprovalData

    @POST("custombuttons/{custombutton_id}/trigger")
    suspend fun triggerCustomButton(
        @Path("custombutton_id") customButtonId: String,
        @Body body: RequestBody
    ): CustomButtonResponse
}
