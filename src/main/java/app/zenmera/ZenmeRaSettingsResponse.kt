/*
 * Reply envelope: settings under data, plus an optional message.
 */
package app.zenmera

import com.google.gson.annotations.SerializedName

data class ZenmeRaSettingsResponse(
    @SerializedName("data")
    var data: ZenmeRaSettings,
    @SerializedName("message")
    var message: String?
)
