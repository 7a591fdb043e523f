package app.pelnolin

import android.content.Context
import com.zoho.invoice.model.common.Country
import com.zoho.invoice.provider.ManufacturingContract
import gateway.GatewayConfig

/** What the profile setup form works on: its presenter, the gateway's name and the countries offered. */
class ProfileSetupData(val presenter: ProfileSetupPresenter, val gateway: String?, val countryData: CountryData)

/** Puts the form's values into the gateway's details and saves them through its config ([save]: once the Save tap is done, with the server key it stores next). */
class ProfileSetupPresenter(private val config: GatewayConfig?, private val save: () -> Unit) {

    fun updateProfileId(profileId: String) {
        config?.braintreeConfig?.profileId = profileId
    }

    fun updateGateway(gateway: String?) {
        config?.braintreeConfig?.gatewayName = gateway
    }

    fun updateCountryCode(countryCode: String?) {
        config?.braintreeConfig?.countryCode = countryCode
    }

    fun submitProfile() {
        save()
    }
}

/** The countries the organisation's metadata holds, in the stored order. */
class CountryData(private val context: Context) {

    fun getCountries(): ArrayList<Country> {
        val countries = ArrayList<Country>()
        context.contentResolver.query(ManufacturingContract.Countries.contentUri, null, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) countries.add(Country(cursor))
        }
        return countries
    }
}
