package com.zoho.invoice.model.templates.network

import com.zoho.invoice.model.settings.signature.SignatureEditpageResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * A template's signature on the server: the label, name and image are saved together; the same
 * call turns the signature off.
 */
interface SignatureApiService {

    @Multipart
    @PUT("settings/templates/{template_id}/signature")
    suspend fun updateSignature(
        @Path("template_id") templateId: String,
        @Part("JSONString") json: RequestBody,
        @Part attachment: MultipartBody.Part?,
    ): SignatureEditpageResponse
}
