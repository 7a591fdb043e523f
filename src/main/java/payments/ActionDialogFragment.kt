package payments

import com.zoho.invoice.base.BaseFragment
import paymentmodes.PaymentModeBottomSheet

/**
 * The payment options sheet; its payment modes row opens PaymentModeBottomSheet as a child, so
 * the modes sheet goes with this one.
 */
class ActionDialogFragment : BaseFragment() {

    /** The sheet's action button: choose the payment modes offered. */
    fun onActionClicked() {
        PaymentModeBottomSheet().show(childFragmentManager, "payments_mode_bottom_sheet")
    }
}
