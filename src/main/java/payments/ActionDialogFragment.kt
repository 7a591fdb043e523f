package payments

import com.zoho.invoice.base.BaseFragment

/**
 * The payment options sheet; its payment modes row opens PaymentModeBottomSheet as a child, so
 * the modes sheet goes with this one.
 */
class ActionDialogFragment : BaseFragment()
