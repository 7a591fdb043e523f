/*
 * Gson-mapped pair of a raw gateway-charges-borne-by value and its formatted text, each null when
 * absent from the JSON.
 */
package com.zoho.invoice.model.sdk.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GatewayChargesBorneByListItem(

	@SerializedName("gateway_charges_borne_by_formatted")
	val gatewayChargesBorneByFormatted: String? = null,

	@SerializedName("gateway_charges_borne_by")
	val gatewayChargesBorneBy: String? = null
): Serializable
