package paymentmodes

import com.zoho.invoice.base.BaseFragment

/** The sheet that picks the payment modes (card, bank, UPI) offered to the customer. */
class PaymentModeBottomSheet : BaseFragment()
