package model

import com.google.gson.annotations.SerializedName

/**
 * A Stripe Terminal location that the organisation has registered, as the server lists it under
 * settings/devices: terminalId is Stripe's location id.
 */
data class Location(
    @SerializedName("terminal_id") val terminalId: String? = null,
    @SerializedName("location_name") val locationName: String? = null,
    @SerializedName("address") val address: LocationAddress? = null,
)

data class LocationAddress(
    @SerializedName("line1") val streetAddress1: String? = null,
    @SerializedName("line2") val streetAddress2: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("postal_code") val zipCode: String? = null,
) {
    /** City and state on one line; null when the address has neither. */
    val stateCity: String?
        get() = listOfNotNull(city, state).takeIf { it.isNotEmpty() }?.joinToString(", ")
}
