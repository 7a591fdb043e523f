/*
 * Room entity and Gson model in one class: each property's custom_modules column and its JSON key
 * share one name, and module_id is the table's primary key.
 */
package com.zoho.invoice.model.organization.metaparams

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One custom module of the organization, as its meta data lists it (Room table custom_modules). */
@Entity(tableName = "custom_modules")
class CustomModule(
    @PrimaryKey
    @ColumnInfo(name = "module_id")
    @SerializedName("module_id")
    var module_id: String = "",
    @ColumnInfo(name = "api_name")
    @SerializedName("api_name")
    var api_name: String? = null,
    @ColumnInfo(name = "plural_name")
    @SerializedName("plural_name")
    var plural_name: String? = null,
    @ColumnInfo(name = "is_active")
    @SerializedName("is_active")
    var isActive: Boolean = false,
    @ColumnInfo(name = "can_show_in_tab_menu")
    @SerializedName("can_show_in_tab_menu")
    var canShowInTabMenu: Boolean = false,
) : Serializable {
    /**
     * Computed from api_name on each read and has no backing field, so Room stores no column for
     * it and Gson reads or writes nothing for it.
     */
    val apiName: String? get() = api_name
}
