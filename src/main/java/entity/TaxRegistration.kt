/*
 * Serves both as the Gson model of a server tax registration and as its Room row, because the
 * column names match the SerializedName keys, so one object is parsed and stored without mapping.
 * organizationId has no SerializedName, so Gson leaves it at its empty-string default unless the
 * JSON has a key named organizationId. It must be set before the row is stored.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.google.gson.annotations.SerializedName

/** One tax registration of an organisation (settings/taxregistrations), cached in tax_registration. */
@Entity(
    tableName = "tax_registration",
    primaryKeys = ["tax_registration_id"],
    indices = [Index(value = ["organizationID", "tax_registration_id"], unique = true)]
)
/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor. The primary key
 * is the registration id alone, so the same id cannot be stored twice even under different
 * organisations. Each date comes both raw and as a formatted string, and isTaxRegistered is null
 * when the JSON omits it.
 */
data class TaxRegistration(
    @ColumnInfo(name = "organizationID")
    var organizationId: String = "",
    @ColumnInfo(name = "tax_registration_id") @SerializedName("tax_registration_id")
    var taxRegistrationId: String = "",
    @ColumnInfo(name = "jurisdiction") @SerializedName("jurisdiction")
    var jurisdiction: String? = null,
    @ColumnInfo(name = "type") @SerializedName("type")
    var type: String? = null,
    @ColumnInfo(name = "type_formatted") @SerializedName("type_formatted")
    var typeFormatted: String? = null,
    @ColumnInfo(name = "tax_reg_no") @SerializedName("tax_reg_no")
    var taxRegNo: String? = null,
    @ColumnInfo(name = "tax_reg_label") @SerializedName("tax_reg_label")
    var taxRegLabel: String? = null,
    @ColumnInfo(name = "tax_registered_date") @SerializedName("tax_registered_date")
    var taxRegisteredDate: String? = null,
    @ColumnInfo(name = "tax_registered_date_formatted") @SerializedName("tax_registered_date_formatted")
    var taxRegisteredDateFormatted: String? = null,
    @ColumnInfo(name = "is_tax_registered") @SerializedName("is_tax_registered")
    var isTaxRegistered: Boolean? = null,
    @ColumnInfo(name = "tax_deregistered_date") @SerializedName("tax_deregistered_date")
    var taxDeregisteredDate: String? = null,
    @ColumnInfo(name = "tax_deregistered_date_formatted") @SerializedName("tax_deregistered_date_formatted")
    var taxDeregisteredDateFormatted: String? = null,
    @ColumnInfo(name = "tax_reg_status") @SerializedName("tax_reg_status")
    var taxRegStatus: String? = null
)
