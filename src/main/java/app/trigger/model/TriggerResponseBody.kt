/*
 * Immutable Gson model of a trigger response: three optional URLs, a window type, async and
 * redirect flags and an optional nested ReturnMessage, each bound to its snake_case JSON key. Both
 * flags default to false.
 */
package app.trigger.model

import androidx.compose.runtime.Immutable
import com.google.gson.annotations.SerializedName

@Immutable
data class TriggerResponseBody(
    @SerializedName("open_url")
    val openUrl: String? = null,

    @SerializedName("redirect_url")
    val redirectUrl: String? = null,

    @SerializedName("target_url")
    val targetUrl: String? = null,

    @SerializedName("window_type")
    val windowType: String? = null,

    @SerializedName("is_async")
    val isAsync: Boolean = false,

    @SerializedName("is_redirect")
    val isRedirect: Boolean = false,

    @SerializedName("return_message")
    val returnMessage: ReturnMessage? = null,
)
