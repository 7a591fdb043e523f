/*
 * Holds the signature account flag and signature text, which stay false and empty unless JSON sets
 * them.
 */
package com.zoho.invoice.model.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SignDetails : Serializable {
	@SerializedName("is_account_exists")
	var is_account_exists: Boolean = false
	@SerializedName("signature")
	var signature: String = ""
}
