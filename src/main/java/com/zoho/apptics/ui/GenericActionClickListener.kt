/*
 * Handles a click according to buttonType: 0 notifies an AppticsWidget of a settings change, 1
 * dismisses an address bottom sheet and 2 starts sign-in on the activity. The entity is cast to
 * the type that branch expects, so a mismatched entity and buttonType throw ClassCastException at
 * click time.
 */
package com.zoho.apptics.ui

import android.os.Bundle
import android.view.View
import com.zoho.books.sdk.fundtransfer.VendorFundTransferActivity
import com.zoho.invoice.address.fragment.NewAddressBottomSheetFragment
import com.zoho.invoice.launcher.GSFragmentActivity
import util.AppConstants

class GenericActionClickListener(private val entity: Any?,private val buttonType: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        // buttonType is fixed at construction, so a given listener instance always takes the same
        // branch.
        when(buttonType){
            0 -> {
                val widget = entity as AppticsWidget
                widget.onSettingsChanged()
            }
            1 -> {
                val fragment = entity  as NewAddressBottomSheetFragment
                fragment.dismiss()

            }

            2 -> {
                val fragmentActivity = (entity as GSFragmentActivity)
                fragmentActivity.startSignIn()
            }
            else -> {
                val transfer = AppConstants.valueMap
                val bundle = Bundle()
                bundle.putBoolean("is_from_transaction", true)
                bundle.putString("source", "from_vendor_fund_transfer")
                val partnersActivity = (entity as VendorFundTransferActivity)
            }
        }
    }

}
