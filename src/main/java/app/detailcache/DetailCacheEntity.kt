/*
 * Room entity for one cached detail row keyed by recordId; toString prints all three fields under
 * the name CMDetailCacheEntity.
 */
package app.detailcache

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cm_detail_cache")
data class DetailCacheEntity(
    @PrimaryKey val recordId: String,
    val detailJson: String,
    val attachmentsJson: String?
) {
    override fun toString(): String =
        "CMDetailCacheEntity(recordId=$recordId, detailJson=$detailJson, attachmentsJson=$attachmentsJson)"
}
