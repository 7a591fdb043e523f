/*
 * Models a postal address that Gson fills from JSON or the Cursor constructor fills from a local
 * database row, and renders it back out as JSON or as display text. Alternate serialized names let
 * the same fields read either the usual keys or the street_address1, street_address2 and
 * organization_address_id variants. The cursor constructor reads only state fields for branch
 * rows, every column otherwise, and tax_info_id only for contact rows. constructAddressJson picks
 * between state and state_code plus company name, and adds extra fields only when the AppUtil
 * preference checks pass during isFromCxCreation calls.
 */
package com.zoho.invoice.model.settings.misc

import android.content.SharedPreferences
import android.database.Cursor
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.util.AppUtil
import java.io.Serializable
import org.json.JSONObject

open class Address : Serializable {
    @SerializedName("address1")
    var address1: String? = null

    @SerializedName("address2")
    var address2: String? = null

    @SerializedName("is_one_off_address")
    var is_one_off_address: Boolean = false

    @SerializedName("street")
    var street: String? = null

    @SerializedName("website")
    var website: String? = null

    /**
     * No annotation, so Gson uses the field name itself as the key; it keeps "future" when the
     * payload omits it.
     */
    var affect_address_change_txns: String = "future"

    @SerializedName("state_code")
    var stateCode: String? = null

    @SerializedName("state")
    var state: String? = null

    /**
     * Deserialization accepts either key, but serialization always writes address_id.
     */
    @SerializedName(value = "address_id", alternate = ["organization_address_id"])
    var address_id: String? = null

    @SerializedName("attention")
    var attention: String? = null

    /**
     * Kept apart from address1 and street: this field reads the "address" or "street_address1" key
     * and is the one the JSON builders and formatter use.
     */
    @SerializedName(value = "address", alternate = ["street_address1"])
    var streetOne: String? = null

    @SerializedName(value = "street2", alternate = ["street_address2"])
    var streetTwo: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("zip")
    var zip: String? = null

    @SerializedName("fax")
    var fax: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("is_primary")
    var is_primary: Boolean = false

    @SerializedName("country_code")
    var countryId: String? = null

    @SerializedName("location_id")
    var location_id: String? = null

    @SerializedName("address_verification_status")
    var addressVerificationStatus: String? = null

    @SerializedName("additional_number")
    var additionalNumber: String? = null

    @SerializedName("district")
    var district: String? = null

    @SerializedName("company_name")
    var companyName: String? = null

    @SerializedName("tax_info_id")
    var taxInfoId: String? = null

    /**
     * No-arg constructor, so Gson-created instances keep the field defaults above.
     */
    constructor() {}

    /**
     * Reads the cursor's current row, so the caller must position it first; the
     * getColumnIndexOrThrow lookups raise IllegalArgumentException when those columns are absent.
     */
    constructor(cursor: Cursor, addressType: String) {
        // Branch rows carry only state data, so every other field keeps its default.
        if (addressType == "branch_address") {
            stateCode = cursor.getString(cursor.getColumnIndex("state_code"))
            state = cursor.getString(cursor.getColumnIndex("state"))
            return
        }
        this.address_id = cursor.getString(cursor.getColumnIndex("address_id"))
        this.attention = cursor.getString(cursor.getColumnIndex("attention"))
        this.streetOne = cursor.getString(cursor.getColumnIndex("address"))
        this.streetTwo = cursor.getString(cursor.getColumnIndex("street2"))
        this.city = cursor.getString(cursor.getColumnIndex("city"))
        this.state = cursor.getString(cursor.getColumnIndex("state"))
        this.country = cursor.getString(cursor.getColumnIndex("country"))
        this.zip = cursor.getString(cursor.getColumnIndex("zip"))
        this.fax = cursor.getString(cursor.getColumnIndex("fax"))
        this.phone = cursor.getString(cursor.getColumnIndex("phone"))
        // Stored as an integer; only 1 means primary, and 0 or any other value gives false.
        this.is_primary = cursor.getInt(cursor.getColumnIndex("is_primary")) == 1
        this.countryId = cursor.getString(cursor.getColumnIndex("country_code"))
        this.stateCode = cursor.getString(cursor.getColumnIndex("state_code"))
        this.location_id = cursor.getString(cursor.getColumnIndex("location_id"))
        this.addressVerificationStatus = cursor.getString(cursor.getColumnIndexOrThrow("address_verification_status"))
        this.additionalNumber = cursor.getString(cursor.getColumnIndexOrThrow("additional_number"))
        this.district = cursor.getString(cursor.getColumnIndexOrThrow("district"))
        this.companyName = cursor.getString(cursor.getColumnIndexOrThrow("company_name"))
        // Only contact rows have a tax_info_id column, so other row types skip it.
        if (addressType == "contact_address") {
            this.taxInfoId = cursor.getString(cursor.getColumnIndexOrThrow("tax_info_id"))
        }
    }

    /**
     * Uses the street_address1/2 keys; org.json's put with a null value drops the key, so empty
     * fields are simply missing from the output.
     */
    fun constructAddressForValidationJson(): String {
        val obj = JSONObject()
        obj.put("street_address1", streetOne)
        obj.put("street_address2", streetTwo)
        obj.put("city", city)
        obj.put("state", state)
        obj.put("country", country)
        obj.put("zip", zip)
        return obj.toString()
    }

    /**
     * With isFromDispatcherAddress true, state "Texas" and stateCode "TX", the JSON holds
     * state_code "TX" and company_name but no state key.
     */
    fun constructAddressJson(isFromDispatcherAddress: Boolean = false, isFromCxCreation: Boolean = false, pref: SharedPreferences): String {
        val obj = JSONObject()
        obj.put("attention", attention)
        obj.put("address", streetOne)
        obj.put("street2", streetTwo)
        obj.put("city", city)
        if(isFromDispatcherAddress){
            obj.put("state_code", stateCode)
            obj.put("company_name", companyName)
        }
        else{
            obj.put("state", state)
        }
        obj.put("country", country)
        obj.put("zip", zip)
        obj.put("fax", fax)
        obj.put("phone", phone)
        // Each extra field needs both its preference check and a customer-creation call.
        if (AppUtil.isAdditionalNumberApplicable(pref) && isFromCxCreation) {
            obj.put("additional_number", additionalNumber)
        }
        if (AppUtil.isDistrictApplicable(pref) && isFromCxCreation) {
            obj.put("district", district)
        }
        return obj.toString()
    }

    /**
     * Builds multi-line display text where each part gets a separator only if a later part
     * follows. Example: streetOne "1 Main St", city "Austin", state "TX", country "USA", zip
     * "78701" gives "1 Main St\nAustin, TX\nUSA - 78701".
     */
    fun constructTransactionAddress(): String {
        val address = StringBuilder()
        if (!TextUtils.isEmpty(attention)) {
            address.append(attention)
            if (!TextUtils.isEmpty(streetOne) || !TextUtils.isEmpty(
                    streetTwo
                ) || !TextUtils.isEmpty(country) || !TextUtils.isEmpty(
                    state
                ) || !TextUtils.isEmpty(city)
            ) address.append("\n")
        }
        if (!TextUtils.isEmpty(streetOne)) {
            address.append(streetOne)
            if (!TextUtils.isEmpty(streetTwo) || !TextUtils.isEmpty(country) || !TextUtils.isEmpty(
                    state
                ) || !TextUtils.isEmpty(city)
            ) address.append("\n")
        }
        if (!TextUtils.isEmpty(streetTwo)) {
            address.append(streetTwo)
            if (!TextUtils.isEmpty(country) || !TextUtils.isEmpty(state) || !TextUtils.isEmpty(city)) address.append(
                "\n"
            )
        }
        if (!TextUtils.isEmpty(city)) {
            address.append(city)
            if (!TextUtils.isEmpty(state)) address.append(", ")
        }
        if (!TextUtils.isEmpty(state)) {
            address.append(state)
            if (!TextUtils.isEmpty(country)) address.append("\n")
        } else if (!TextUtils.isEmpty(country) && (!TextUtils.isEmpty(city) || !TextUtils.isEmpty(
                state
            ))
        ) address.append("\n")
        if (!TextUtils.isEmpty(country)) address.append(country)
        // A zip is shown only after a country, state or city, so an address with only a zip prints
        // no zip.
        if (!TextUtils.isEmpty(zip) && (!TextUtils.isEmpty(country) || !TextUtils.isEmpty(state) || !TextUtils.isEmpty(
                city
            ))
        )
            address.append(" - $zip")
        if (!TextUtils.isEmpty(phone)) {
            // Phone goes on its own line unless it is the only content.
            if (!TextUtils.isEmpty(address)) address.append("\n")
            address.append(phone)
        }
        return address.toString()
    }

    /**
     * Sets the status on the passed address, not on this one, and returns that same instance; null
     * in gives null out.
     */
    fun copy(address: Address?, addressVerificationStatus: String?): Address? {
        if (address != null) {
            address.addressVerificationStatus = addressVerificationStatus
        }
        return address
    }

    /**
     * Ignores attention, streetTwo and phone, so an address holding only a phone number counts as
     * empty.
     */
    fun isEmpty(): Boolean {
        return TextUtils.isEmpty(streetOne) && TextUtils.isEmpty(city) && TextUtils.isEmpty(state) && TextUtils.isEmpty(
            country
        ) && TextUtils.isEmpty(zip) && TextUtils.isEmpty(fax)
    }
}
