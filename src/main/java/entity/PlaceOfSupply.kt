package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A place of supply of expenses (table place_of_supply). */
@Entity(tableName = "place_of_supply")
data class PlaceOfSupply(
    @ColumnInfo(name = "organizationID") val organizationID: String,
    @PrimaryKey @ColumnInfo(name = "country_code") val countryCode: String,
    @ColumnInfo(name = "country") val country: String?
)
