/*
 * Gson model pairing the action_name and locked_message JSON fields, both nullable.
 */
package app.trigger.model

import com.google.gson.annotations.SerializedName

data class LockedAction(
    @SerializedName("action_name")
    val actionName: String? = null,

    @SerializedName("locked_message")
    val lockedMessage: String? = null
)
