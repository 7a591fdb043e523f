package com.zoho.invoice.modules.home.userAssociatedRoles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/** A role the signed-in user holds in the organization; one row of `user_associated_roles`. */
@Entity(tableName = "user_associated_roles")
data class UserAssociatedRolesEntity(
    @ColumnInfo(name = "role_name") @SerializedName("role_name") val roleName: String?,
    @PrimaryKey @ColumnInfo(name = "role_id") @SerializedName("role_id") val roleID: String,
    @ColumnInfo(name = "is_current_role") @SerializedName("is_current_role") val isCurrentRole: Boolean = false,
) {
    // Sent with the role (the meta details' user roles and the roles list) but not stored in the table.
    @Ignore @SerializedName("role_description") var roleDescription: String? = null
    @Ignore @SerializedName("is_default") var isDefault: Boolean = false
    @Ignore @SerializedName("role_type") var role_type: String? = null
}
