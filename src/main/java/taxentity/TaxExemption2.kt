package taxentity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A tax exemption of the organisation (table tax_exemption). */
@Entity(tableName = "tax_exemption")
data class TaxExemption2(
    @ColumnInfo(name = "organizationID") val organizationId: String,
    @PrimaryKey @ColumnInfo(name = "taxExemptionId") val taxExemptionId: String,
    @ColumnInfo(name = "taxExemptionCode") val taxExemptionCode: String
)
