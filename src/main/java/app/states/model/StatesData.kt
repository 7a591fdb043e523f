/*
 * Gson model of a state that maps the JSON keys id and text to nullable fields.
 */
package app.states.model

import com.google.gson.annotations.SerializedName

data class StatesData(
    @field:SerializedName("id") val stateId: String? = null,
    @field:SerializedName("text") val stateText: String? = null
)
