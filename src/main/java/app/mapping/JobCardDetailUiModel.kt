/*
 * Holds job card details in non-null display form, with a typed status, workers reduced to names
 * and initials, and elapsed time as seconds.
 */
package app.mapping

import app.errors.ItemStatus
import com.zoho.finance.model.customfields.CustomField

/**
 * Only customFields may be null; every other field must be supplied when building an instance.
 */
data class JobCardDetailUiModel(
    val id: String,
    val name: String,
    val number: String,
    val status: ItemStatus,
    val statusFormatted: String,
    val manufacturingOrderNumber: String,
    val workCenterName: String,
    val quantityToProduce: String,
    val plannedDuration: String,
    val actualDuration: String,
    val elapsedTimerSeconds: Long,
    val scheduledStartTime: String,
    val actualStartTime: String,
    val scheduledEndTime: String,
    val actualEndTime: String,
    val description: String,
    val workers: List<JobCardWorkerUiModel>,
    val isQualitySpecificationConfigured: Boolean,
    val customFields: ArrayList<CustomField>?=null
)
