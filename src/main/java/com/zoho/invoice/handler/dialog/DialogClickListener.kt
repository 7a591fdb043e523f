/*
 * Dispatches a click by integer code to a method on an untyped target: a plain lambda, the email
 * screen, a list's filter sheet or customization dialog, the item description dialog, a delete
 * page, or, for any other code, the signature sheet. Each branch casts target, so the code and the
 * target must match.
 */
package com.zoho.invoice.handler.dialog

import android.view.View
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.model.SignatureDetailsBottomSheet
import com.zoho.invoice.modules.common.details.email.EmailTransactionActivity
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.common.list.customization.ListCustomizationFragment
import com.zoho.invoice.modules.item.details.ItemOtherDetailsFragment
import com.zoho.invoice.util.DialogHelper
import app.pelnolin.DeletePageFragment

class DialogClickListener(private val target: Any,private val actionType:Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(actionType){
            // The lambda runs before the share event is tracked.
            0-> {(target as () -> Unit).invoke()
                AppticsTrackingHelper.trackEvent("Share_us", "Grow_Plan_Banner")
            }
            // The clicked view is passed on so the activity can tell which control fired.
            1-> (target as EmailTransactionActivity).onViewClicked(view)
            2-> (target as ListFragment).showFilterSheet()
            3-> (target as ListCustomizationFragment).dismiss()
            4->{
                val fragment = target as ItemOtherDetailsFragment
                fragment.apply {
                    val desc: String
                    val title: Int
                    // Only the sales info view shows the sales description. Any other view,
                    // including the case where binding is null, shows the purchase description.
                    if (view == binding?.salesDescriptionInfo) {
                        // Missing item details or a missing description give an empty message.
                        desc = mPresenter.itemDetails?.description ?: ""
                        title = R.string.sales_description
                    } else {
                        desc = mPresenter.itemDetails?.purchase_description ?: ""
                        title = R.string.purchase_description
                    }
                    DialogHelper.showSingleButtonDialog(
                        mActivity,
                        getString(title),
                        desc,
                        R.string.zohoinvoice_android_common_ok,
                        null,
                        scrollable = true
                    )
                }
            }
            // Codes above 5 fall to the else branch and are treated as
            // SignatureDetailsBottomSheet.
            5-> (target as DeletePageFragment).onButtonClick()
            else -> (target as SignatureDetailsBottomSheet).onViewClicked(view)
        }
    }
}
