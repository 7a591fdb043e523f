package app.trigger.model

import com.google.gson.annotations.SerializedName
import common.ActionResponse

/** The server's code and message for a custom button's trigger or meta call; a trigger's result (a page to open) in data. */
class CustomButtonResponse(
    @SerializedName("data")
    val data: TriggerResponseBody? = null,
) : ActionResponse()
