/*
 * Serializable user record mapped from JSON by Gson: it holds an id, verification flags, name,
 * email, warehouse permission and roles, and email and roles can be assigned only inside the class
 * or by deserialization.
 */
package com.zoho.invoice.model.organization

import com.google.gson.annotations.SerializedName
import com.zoho.invoice.modules.users.model.Role
import java.io.Serializable

class MetaUser : Serializable {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    @SerializedName("user_id")
    lateinit var user_id: String
    @SerializedName("bankbiz_unverified_user_restrict")
    var bankbiz_unverified_user_restrict: Boolean = false
    /**
     * Defaults to true when the JSON omits the key.
     */
    @SerializedName("is_verified_user")
    var is_verified_user: Boolean = true
    @SerializedName("email")
    var userEmailAddress: String? = null
        private set
    @SerializedName("name")
    var name: String? = null
    @SerializedName("zuId")
    var zuId: String? = null
    @SerializedName("all_warehouses_permitted")
    var all_warehouses_permitted = false
    @SerializedName("roles")
    var roles: ArrayList<Role>? = null
        private set
}
