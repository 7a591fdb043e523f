/*
 * Gson wrapper for a "states" array; the list stays null when the key is absent.
 */
package app.state

import com.google.gson.annotations.SerializedName

data class States(
    @SerializedName("states")
    val states: ArrayList<State>? = null
)
