/*
 * Immutable Gson model of a return message, reading a nullable integer code and nullable text.
 */
package app.trigger.model

import androidx.compose.runtime.Immutable
import com.google.gson.annotations.SerializedName

@Immutable
data class ReturnMessage(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null
)
