package network

import com.zoho.modules.settings.senderEmailPreference.model.DeliveryMethodResponse
import com.zoho.modules.settings.senderEmailPreference.model.DkimAuthenticationResponse
import com.zoho.modules.settings.senderEmailPreference.model.OrganizationEmailPreferenceResponse
import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceResponseModel
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** The sender e-mail endpoints: the configuration, adding, editing, deleting, verifying and making primary a sender, authenticating a domain, and the delivery method. */
interface SenderEmailPreferenceApiService {
    @GET("settings/senderemails")
    suspend fun initialize(): SenderEmailPreferenceResponseModel

    @POST("settings/senderemails")
    suspend fun createContact(@Body body: MultipartBody): SenderEmailPreferenceResponseModel

    @PUT("settings/senderemails/{id}")
    suspend fun editContact(@Path("id") organizationContactId: String, @Body body: MultipartBody): OrganizationEmailPreferenceResponse

    @DELETE("settings/senderemails/{id}")
    suspend fun deleteContact(@Path("id") organizationContactId: String): SenderEmailPreferenceResponseModel

    @POST("settings/senderemails/{id}/verify")
    suspend fun verifyContact(@Path("id") organizationContactId: String): SenderEmailPreferenceResponseModel

    @POST("settings/senderemails/{id}/markasprimary")
    suspend fun markAsPrimary(@Path("id") organizationContactId: String): SenderEmailPreferenceResponseModel

    @POST("settings/senderemails/domains/authenticate")
    suspend fun authenticateDomain(@Body body: MultipartBody): DkimAuthenticationResponse

    @GET("settings/senderemails/deliverymethod")
    suspend fun getDeliveryMethod(): DeliveryMethodResponse

    @PUT("settings/senderemails/deliverymethod")
    suspend fun updateDeliveryMethod(@Body body: MultipartBody): DeliveryMethodResponse
}
