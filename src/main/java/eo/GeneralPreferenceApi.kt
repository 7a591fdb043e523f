package eo

import com.zoho.modules.settings.preference.contacts.network.model.ContactPreferenceResponse
import com.zoho.modules.settings.preference.general.network.model.GeneralPreferenceResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/** The organisation's general preferences: read, save, and preview an address format on the organisation's address. */
interface GeneralPreferenceApi {
    @GET("settings/preferences")
    suspend fun getGeneralPreferences(): GeneralPreferenceResponse

    @POST("settings/preferences/addressformat/preview")
    suspend fun getOrgAddressPreview(@Body body: RequestBody): GeneralPreferenceResponse?

    @PUT("settings/preferences")
    suspend fun saveGeneralPreferences(@Body body: RequestBody): GeneralPreferenceResponse

    /** The same preferences, read and saved by the contact preferences screen for its keys. */
    @GET("settings/preferences")
    suspend fun getContactPreferences(): ContactPreferenceResponse

    @PUT("settings/preferences")
    suspend fun saveContactPreferences(@Body body: RequestBody): ContactPreferenceResponse
}
