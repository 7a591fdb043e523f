/*
 * Describes a job card as JSON read through Gson, using snake_case keys mapped to Kotlin
 * properties. The detail object holds the card's order, work center, status, schedule, durations,
 * description, quality flag, custom fields and a list of worker entries. Some times and durations
 * arrive already formatted for display, while others stay as raw strings.
 */
package app.mapping

import com.google.gson.annotations.SerializedName
import com.zoho.finance.model.customfields.CustomField

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * Keys missing from the JSON then keep null, or false for the quality-specification flag, instead
 * of failing.
 */
data class JobCardDetailDto(
    @SerializedName("jobcard_id") val jobcardId: String? = null,
    @SerializedName("manufacturingorder_number") val manufacturingOrderNumber: String? = null,
    @SerializedName("workcenter_name") val workcenterName: String? = null,
    @SerializedName("jobcard_number") val jobcardNumber: String? = null,
    @SerializedName("jobcard_name") val jobcardName: String? = null,
    @SerializedName("workers") val workers: List<JobCardWorkers>? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("status_formatted") val statusFormatted: String? = null,
    @SerializedName("quantity_to_be_produced") val quantityToBeProduced: String? = null,
    @SerializedName("planned_start_time_formatted") val plannedStartTimeFormatted: String? = null,
    @SerializedName("planned_end_time_formatted") val plannedEndTimeFormatted: String? = null,
    @SerializedName("actual_start_time") val actualStartTime: String? = null,
    @SerializedName("actual_end_time") val actualEndTime: String? = null,
    @SerializedName("planned_duration_formatted") val plannedDurationFormatted: String? = null,
    @SerializedName("actual_duration") val actualDuration: String? = null,
    @SerializedName("elapsed_time_since_start") val elapsedTimeSinceStart: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("is_quality_specification_configured") val isQualitySpecificationConfigured: Boolean = false,
    @SerializedName("custom_fields") val customFields : ArrayList<CustomField>?= null



)
