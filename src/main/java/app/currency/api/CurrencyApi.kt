/*
 * Retrofit interface that declares suspend calls for the currency settings endpoints: listing and
 * reading currencies and their meta data, creating, updating and deleting currencies, and managing
 * each currency's exchange rates. Paths are relative, so they resolve against the base URL of the
 * Retrofit instance that builds this interface. Create and update calls take a prebuilt
 * RequestBody, so the caller chooses its encoding and content. Only the feed call sends form
 * fields.
 */
package app.currency.api

import com.zoho.invoice.model.sdk.model.BaseJsonModel
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyDetailsResponse
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyListResponse
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRateEditResponse
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRateResponse
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ManualCurrencyExchangeRateRequest

import currency.model.CurrencyMetaResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CurrencyApi {

    @GET("settings/currencies")
    suspend fun listCurrencies(@QueryMap params: Map<String, String>): CurrencyListResponse

    @GET("meta/currencies")
    suspend fun listCurrencyMeta(@QueryMap params: Map<String, String>): CurrencyMetaResponse

    @GET("settings/currencies/{currencyId}")
    suspend fun getCurrency(@Path("currencyId") currencyId: String): CurrencyDetailsResponse

    /**
     * Reads from the internal sub-path of a currency's exchange rates, and the response is
     * converted into a ManualCurrencyExchangeRateRequest.
     */
    @GET("settings/currencies/{currencyId}/exchangerates/internal")
    suspend fun fetchManualExchangeRate(@Path("currencyId") currencyId: String, @QueryMap params: Map<String, String>): ManualCurrencyExchangeRateRequest

    /**
     * This is the same endpoint as getExchangeRateEdit, and the two differ only in the model the
     * response is converted into.
     */
    @GET("settings/currencies/{currencyId}/exchangerates")
    suspend fun getExchangeRates(
        @Path("currencyId") currencyId: String,
        @QueryMap params: Map<String, String>
    ): ExchangeRateResponse

    @GET("settings/currencies/{currencyId}/exchangerates")
    suspend fun getExchangeRateEdit(
        @Path("currencyId") currencyId: String,
        @QueryMap params: Map<String, String>
    ): ExchangeRateEditResponse

    /**
     * Both ids are required, and the rateId parameter fills the exchangeRateId path segment.
     */
    @GET("settings/currencies/{currencyId}/exchangerates/{exchangeRateId}")
    suspend fun getExchangeRate(@Path("currencyId") currencyId: String, @Path("exchangeRateId") rateId: String): ExchangeRateEditResponse

    @PUT("settings/currencies/{currencyId}/exchangerates/{exchangeRateId}")
    suspend fun updateExchangeRate(@Path("currencyId") currencyId: String, @Path("exchangeRateId") rateId: String, @Body body: RequestBody): ExchangeRateResponse

    /**
     * Deleting a currency and deleting a rate both return only the generic BaseJsonModel, so no
     * entity data comes back.
     */
    @DELETE("settings/currencies/{currencyId}")
    suspend fun deleteCurrency(@Path("currencyId") currencyId: String): BaseJsonModel

    @DELETE("settings/currencies/{currencyId}/exchangerates/{exchangeRateId}")
    suspend fun deleteExchangeRate(@Path("currencyId") currencyId: String, @Path("exchangeRateId") rateId: String): BaseJsonModel

    @PUT("settings/currencies/{currencyId}")
    suspend fun updateCurrency(
        @Path("currencyId") currencyId: String,
        @Body body: RequestBody
    ): CurrencyDetailsResponse

    /**
     * FieldMap is allowed only on a form-encoded request, so the fields are sent as an
     * application/x-www-form-urlencoded body.
     */
    @FormUrlEncoded
    @POST("settings/currencies/exchangeratefeeds")
    suspend fun postExchangeRateFeeds(@FieldMap fields: Map<String, String>): BaseJsonModel

    /**
     * This call sends both the body and queryParams on the URL, unlike the other create and update
     * calls, which send only a body.
     */
    @POST("settings/currencies/{currencyId}/exchangerates")
    suspend fun createExchangeRate(
        @Path("currencyId") currencyId: String,
        @Body body: RequestBody,
        @QueryMap queryParams: Map<String, String>
    ): ExchangeRateResponse

    @POST("settings/currencies")
    suspend fun createCurrency(@Body body: RequestBody): CurrencyDetailsResponse

}
