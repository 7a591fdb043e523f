package app.trigger.model

import com.google.gson.annotations.SerializedName
import common.ActionResponse

/** The server's code and message for a record's comments; custombuttons/meta answers a module's custom buttons in it. */
class CommentsResponse(
    @SerializedName("custom_buttons")
    val customButtons: List<ApprovalInfo>? = null,
) : ActionResponse()
