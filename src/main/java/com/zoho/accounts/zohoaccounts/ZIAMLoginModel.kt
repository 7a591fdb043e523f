/*
 * Holds a data center, an optional login hint and extra parameters, replacing a null params map
 * with an empty one.
 */
package com.zoho.accounts.zohoaccounts

class ZIAMLoginModel(ziamdc: ZIAMDC, loginHint: String?, params: HashMap<String, String>?) {
    val dataCenter: ZIAMDC = ziamdc
    var loginHint: String? = loginHint
    val params: HashMap<String, String> = params ?: hashMapOf()
    override fun equals(other: Any?): Boolean {
         // Models compare equal by data-center country code alone, ignoring hint and params.
         return if (other is ZIAMLoginModel) {
            dataCenter.countryCode == other.dataCenter.countryCode
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // This hashes the same country code that equals compares, so equal models hash alike.
        return dataCenter.countryCode.hashCode()
    }
}
