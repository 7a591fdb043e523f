package common

import com.google.gson.annotations.SerializedName

/**
 * The code and message every server answer carries; code 0 means success.
 */
open class ActionResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String? = null,
)
