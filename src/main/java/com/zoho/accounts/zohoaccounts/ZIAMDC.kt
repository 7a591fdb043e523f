/*
 * Describes a data center by an accounts URL, a string resource for its display name and a
 * CountryCode, with three instances predefined in the companion object. Equality, hashing and
 * toString all cover the same four fields. Those fields include the private
 * displayNameStringOneAuth, which is null as declared, so two instances built from equal arguments
 * compare equal.
 */
package com.zoho.accounts.zohoaccounts

import androidx.annotation.StringRes
import com.zoho.erp.manufacturing.R

class ZIAMDC(
    val url: String,
    @StringRes val displayNameResId: Int,
    val countryCode: CountryCode
) {

    /**
     * This field is only ever null here, so in equals it compares null with null.
     */
    private val displayNameStringOneAuth: String? = null

    companion object {
        val global = ZIAMDC(
            url = "https://accounts.zoho.com",
            displayNameResId = R.string.common_sso_dc_display_name_global,
            countryCode = CountryCode.COM
        )
        val china = ZIAMDC(
            url = "https://accounts.zoho.com.cn",
            displayNameResId = R.string.common_sso_dc_display_name_china,
            countryCode = CountryCode.CN
        )
        val uae = ZIAMDC(
            url = "https://accounts.zoho.ae",
            displayNameResId = R.string.common_sso_dc_display_name_uae,
            countryCode = CountryCode.UAE
        )

        /**
         * The list is mutable, so entries can be added at run time.
         */
        val allDataCenters = mutableListOf<ZIAMDC>(
            global,
            china,
            uae
        )
        /**
         * dataCenters holds a reference to the same list, not a copy, so a change through either
         * name shows in both.
         */
        val dataCenters = allDataCenters

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZIAMDC) return false
        return url == other.url &&
                displayNameResId == other.displayNameResId &&
                countryCode == other.countryCode &&
                displayNameStringOneAuth == other.displayNameStringOneAuth
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // The resource id is already an Int and is folded in directly with the usual 31
        // multiplier.
        result = 31 * result + displayNameResId
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + (displayNameStringOneAuth?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZIAMDC(url=$url, displayNameResId=$displayNameResId, countryCode=$countryCode, displayNameStringOneAuth=$displayNameStringOneAuth)"
    }
}
