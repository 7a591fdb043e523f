package com.zoho.finance.module.custommodule.navigation

import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel
import com.zoho.invoice.util.AnalyticsTracker

/**
 * The billing error dialog's action ([kind] 3, the one the subscription screen builds): closes the
 * dialog, then asks for the restore again when the dialog offered one, or else opens support with
 * the dialog's details.
 */
class DialogClickAction(
    private val result: InAppSubscribeViewModel.PurchaseResult,
    private val dialogData: AnalyticsTracker.DialogData,
    private val kind: Int,
    private val model: InAppSubscribeViewModel,
) : () -> Unit {
    override fun invoke() {
        if (model.purchaseResult.value === result) model.state.value = null
        if (dialogData.isRestoreRequest) {
            model.obtainReceiptByETVM()
        } else {
            model.onActionEvent(InAppSubscribeViewModel.InAppSubscribeEvent("contact_support", dialogData.details))
        }
    }
}
