/*
 * Gson reads a work center's id and name, both nullable and defaulting to null.
 */
package renbelio.model

import com.google.gson.annotations.SerializedName

data class WorkCenterDto(
    @SerializedName("workcenter_id")
    val workcenterId: String? = null,
    @SerializedName("workcenter_name")
    val workcenterName: String? = null,

    )
