package com.zoho.invoice.modules.taxInfo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/** One tax identity (registration number, trader and legal name) of the organisation, cached in tax_info. */
@Entity(tableName = "tax_info")
data class TaxInfo(
    @PrimaryKey @ColumnInfo(name = "tax_info_id") @SerializedName("tax_info_id")
    var taxInfoId: String = "",
    @ColumnInfo(name = "tax_registration_no") @SerializedName("tax_registration_no")
    var taxRegistrationNo: String? = null,
    @ColumnInfo(name = "trader_name") @SerializedName("trader_name")
    var traderName: String? = null,
    @ColumnInfo(name = "legal_name") @SerializedName("legal_name")
    var legalName: String? = null,
    @ColumnInfo(name = "is_primary") @SerializedName("is_primary")
    var isPrimary: Boolean = false
)
