/*
 * Represents one worker entry from the JSON.
 */
package app.mapping

import com.google.gson.annotations.SerializedName

/**
 * A missing "worker_name" key leaves worker null.
 */
data class JobCardWorkers(
    @SerializedName("worker_name") val worker: String? = null
)
