package com.zoho.invoice.address.dataclass

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An address of the organisation or of a contact, kept in the "Address" table. An id of 0 lets
 * the database choose the key; deletedAddressId is the only value that may be missing.
 */
@Entity(tableName = "Address")
data class AddressCache(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val address: String = "",
    @SerializedName("address_id") val addressId: String = "",
    val attention: String = "",
    val city: String = "",
    val companyName: String = "",
    val country: String = "",
    val countryCode: String = "",
    val fax: String = "",
    val phone: String = "",
    val state: String = "",
    val stateCode: String = "",
    val street2: String = "",
    val zip: String = "",
    val organizationID: String = "",
    val reportName: String = "",
    val deletedAddressId: String? = null,
) : Serializable
