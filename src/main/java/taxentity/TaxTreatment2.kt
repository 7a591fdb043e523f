package taxentity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A tax treatment of the organisation (table tax_treatment). */
@Entity(tableName = "tax_treatment")
data class TaxTreatment2(
    @ColumnInfo(name = "organizationID") val organizationId: String,
    @PrimaryKey @ColumnInfo(name = "code") val code: Long,
    @ColumnInfo(name = "value") val value: String,
    @ColumnInfo(name = "value_formatted") val valueFormatted: String
)
