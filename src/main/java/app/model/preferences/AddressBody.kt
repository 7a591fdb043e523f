/*
 * Holds one nullable address-format string that Gson maps to the organization_address_format key.
 */
package app.model.preferences

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressBody (
	@Expose
	@SerializedName("organization_address_format")
	val organizationAddressFormat: String? = null
)
