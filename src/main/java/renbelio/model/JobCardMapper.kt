/*
 * Maps job card status keys to label resources and turns a JobCardList into the display model.
 */
package renbelio.model

import androidx.annotation.StringRes
import app.errors.StatusUtils
import com.zoho.erp.manufacturing.R

object JobCardMapper {
/**
 * Filter keys in display order; "all" has no branch in getStatusLabelRes and falls to its else
 * case.
 */
val statusFilters = listOf(
    "all", "not_started", "in_progress", "paused", "completed", "blocked"
)

/**
 * A null or unlisted status, such as "all", gets the all-status label.
 */
@StringRes
fun getStatusLabelRes(status: String?): Int {
    return when (status) {
        "not_started" -> R.string.zf_renbelio_yet_to_start
        "in_progress" -> R.string.zf_renbelio_in_progress
        "paused" -> R.string.zf_renbelio_paused
        "completed" -> R.string.zf_renbelio_completed
        "blocked" -> R.string.zf_renbelio_blocked
        else -> R.string.zf_renbelio_all_status
    }
}
}

/**
 * Null fields become empty strings first; name, number and durations then go through trimOrDash,
 * and a blank statusFormatted falls back to the parsed status's toString().
 */
fun JobCardList.toUiModel(): JobCardListUiModel {
    val status = StatusUtils.parseStatus(this.status.orEmpty())

    return JobCardListUiModel(
        id = jobcardId.orEmpty(),
        name = StatusUtils.trimOrDash(jobcardName.orEmpty()),
        number = StatusUtils.trimOrDash(jobcardNumber.orEmpty()),
        status = status,
        statusFormatted = statusFormatted.orEmpty().ifBlank { status.toString() },
        plannedDuration = StatusUtils.trimOrDash(plannedDuration.orEmpty()),
        actualDuration = StatusUtils.trimOrDash(actualDuration.orEmpty()),
    )
}
