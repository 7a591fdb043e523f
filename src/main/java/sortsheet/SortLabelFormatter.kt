package sortsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R

object SortLabelFormatter {
    /**
     * The order shown after the picked option: nothing while no option is picked, else ascending or
     * descending by [order], or by the option's own [defaultOrder] while [order] is empty.
     */
    @Composable
    fun sortOrderLabel(sortId: String, order: String, defaultOrder: String?): String {
        if (sortId.isEmpty()) return ""
        val shown = order.ifEmpty { defaultOrder ?: "A" }
        return stringResource(if (shown == "A") R.string.zb_cm_ascending else R.string.zb_cm_descending)
    }
}
