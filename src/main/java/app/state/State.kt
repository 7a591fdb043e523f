/*
 * Room row in the "states" table keyed by id, also filled by Gson from "id" and "text". country
 * has no SerializedName, so Gson uses its field name.
 */
package app.state

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "states")
data class State(
    @PrimaryKey
    @SerializedName("id")
    val id: String = "",
    @SerializedName("text")
    val text: String? = null,
    var country :String?=null
)
