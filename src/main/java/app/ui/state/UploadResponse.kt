package app.ui.state

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** The server's answer to a created or updated record: its message and the record as stored. */
class UploadResponse(
    @SerializedName("module_record")
    val record: JsonObject? = null,
) : common.ActionResponse()
