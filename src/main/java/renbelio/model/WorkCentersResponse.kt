/*
 * Wraps the workcenters list, which stays empty when the key is absent.
 */
package renbelio.model

import com.google.gson.annotations.SerializedName

data class WorkCentersResponse(
    @SerializedName("workcenters")
    val workCenters: List<WorkCenterDto> = emptyList()
)
