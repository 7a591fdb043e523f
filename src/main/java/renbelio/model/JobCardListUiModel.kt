package renbelio.model

import app.errors.ItemStatus

/**
 * Non-null display form of a JobCardList, as built by toUiModel.
 */
data class JobCardListUiModel(
    val id: String,
    val name: String,
    val number: String,
    val status: ItemStatus,
    val statusFormatted: String,
    val plannedDuration: String,
    val actualDuration: String,
)

/**
 * The list screens, search and paging name this model JobCardUiModel.
 */
typealias JobCardUiModel = JobCardListUiModel
