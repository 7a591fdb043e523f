/*
 * Wraps the server message and one job card detail object.
 */
package app.mapping

import com.google.gson.annotations.SerializedName

/**
 * Gson accepts the card under either "jobcard" or "job_card".
 */
data class JobCardDetailResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName(value = "jobcard", alternate = ["job_card"]) val jobCard: JobCardDetailDto? = null
)
