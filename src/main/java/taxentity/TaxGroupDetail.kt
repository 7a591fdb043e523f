package taxentity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One tax of a tax group (table tax_group_detail). */
@Entity(tableName = "tax_group_detail")
data class TaxGroupDetail(
    @ColumnInfo(name = "organizationID") val organizationId: String,
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "tax_group_id") val taxGroupId: String,
    @ColumnInfo(name = "tax_id") val taxId: String
)
