/*
 * Models the two filter sheets, job-card status and work center, as one sealed type. A single
 * screen can render either one from its title, search hint, options and selection callback.
 */
package renbelio.filter

import com.zoho.erp.manufacturing.R
import renbelio.model.WorkCenterUiModel

sealed class FilterItem {
    abstract val titleRes: Int
    abstract val searchHintRes: Int

    /**
     * selected is nullable, while onSelected always receives a non-null value. Because this is a
     * data class, equality also compares the lambda, by reference.
     */
    data class Status(
        val selected: String?,
        val statuses: List<String>,
        val onSelected: (String) -> Unit
    ) : FilterItem() {
        override val titleRes = R.string.zf_renbelio_jobcard_status
        override val searchHintRes = R.string.zf_renbelio_search_status
    }

    data class WorkCenter(
        val selected: WorkCenterUiModel?,
        val workCenters: List<WorkCenterUiModel>,
        val onSelected: (WorkCenterUiModel) -> Unit
    ) : FilterItem() {
        override val titleRes = R.string.zf_renbelio_work_center
        override val searchHintRes = R.string.zf_renbelio_search_workcenter
    }
}
