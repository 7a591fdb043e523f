/*
 * Wraps SignDetails under the JSON key "data"; reading data before it is set throws
 * UninitializedPropertyAccessException.
 */
package com.zoho.invoice.model.common

import com.google.gson.annotations.SerializedName

import com.zoho.invoice.model.sdk.model.BaseJsonModel

import java.io.Serializable

class SignIntegrationInfo : BaseJsonModel(), Serializable {
	@SerializedName("data")
	lateinit var data: SignDetails
}
