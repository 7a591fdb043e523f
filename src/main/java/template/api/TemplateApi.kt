/*
 * Declares the Retrofit endpoints for listing, previewing, creating, updating, deleting and
 * defaulting document templates, and for assigning a template to one entity record. Every call is
 * a suspend function returning the raw ResponseBody, so the caller parses the payload. Retrofit
 * throws HttpException on non-2xx responses.
 */
package template.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TemplateApi {
    /**
     * entity fills the first path segment, so "invoices" requests invoices/templates; queryMap
     * entries are added as query parameters.
     */
    @GET("{entity}/templates")
    suspend fun getTemplates(@Path("entity") entity: String, @QueryMap queryMap: Map<String, String>): ResponseBody

    @GET("settings/templates/editpage")
    suspend fun getTemplateEditPage(@QueryMap queryMap: Map<String, String>): ResponseBody

    @POST("settings/templates/preview")
    suspend fun previewTemplate(@QueryMap queryMap: Map<String, String>, @Body body: RequestBody): ResponseBody

    @GET("settings/templates")
    suspend fun getSettingsTemplates(@QueryMap queryMap: Map<String, String>): ResponseBody

    @POST("settings/templates/{templateId}/setasdefault")
    suspend fun setDefaultTemplate(@Path("templateId") templateId: String): ResponseBody

    @POST("settings/templates")
    suspend fun createTemplate(@Body body: RequestBody): ResponseBody

    @PUT("settings/templates/{templateId}")
    suspend fun updateTemplate(
        @Path("templateId") templateId: String,
        @Body body: RequestBody
    ): ResponseBody

    @DELETE("settings/templates/{templateId}")
    suspend fun deleteTemplate(@Path("templateId") templateId: String): ResponseBody

    /**
     * Links a template to a single record. For example, entity "invoices", entityId "42" and
     * templateId "7" give PUT invoices/42/templates/7.
     */
    @PUT("{entity}/{entityId}/templates/{templateId}")
    suspend fun updateEntityTemplate(
        @Path("entity") entity: String,
        @Path("entityId") entityId: String,
        @Path("templateId") templateId: String
    ): ResponseBody
}
