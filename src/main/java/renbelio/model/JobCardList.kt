/*
 * Gson fills one job card from server JSON by the snake_case names; every field is a nullable
 * string that defaults to null, so a missing key leaves null.
 */
package renbelio.model

import com.google.gson.annotations.SerializedName

data class JobCardList(
    @SerializedName("jobcard_id")
    val jobcardId: String? = null,
    @SerializedName("jobcard_number")
    val jobcardNumber: String? = null,
    @SerializedName("jobcard_name")
    val jobcardName: String? = null,


    @SerializedName("status")
    val status: String? = null,
    @SerializedName("status_formatted")
    val statusFormatted: String? = null,

    @SerializedName("planned_duration")
    val plannedDuration: String? = null,
    @SerializedName("actual_duration")
    val actualDuration: String? = null,
)
