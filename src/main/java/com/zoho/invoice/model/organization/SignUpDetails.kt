/*
 * Holds the sign-up company name, country code, contact number and state from x_-prefixed JSON
 * keys, and is Java-serializable.
 */
package com.zoho.invoice.model.organization

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SignUpDetails : Serializable {
    @SerializedName("x_company_name")
    var companyName: String = ""
    @SerializedName("x_country")
    var countryCode: String = ""
    @SerializedName("x_contact_number")
    var contactNumber: String = ""
    @SerializedName("x_country_state")
    var state: String = ""
}
