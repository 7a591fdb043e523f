/*
 * Dispatches a click by actionType, recasting payload, source and extra for each case: 0 forwards
 * a receipt-inbox item to the holder's more-action listener, 1 shows a one-entry delete popup for
 * a vendor credit, and any other value opens product details from a plan-details fragment.
 * Arguments that do not fit the chosen type fail with ClassCastException when the click happens.
 */
package com.zoho.invoice.modules.common.list

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.PopupMenu
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.list.ReceiptInboxList
import com.zoho.invoice.model.list.transaction.VendorCreditsList
import com.zoho.invoice.ui.ExpenseMenuClickListener
import java.io.Serializable
import kotlin.jvm.internal.Ref
import model.PlanDetails
import util.PlanDetailsFragment

// One listener class serving several screens; actionType picks the behaviour.
class ActionClickListener(val actionType: Int, val payload: Serializable, val source: Any, val extra: Any) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (actionType) {
            0 -> (source as ListViewHolder).moreActionListener?.moreActionClicked(extra as String, payload as ReceiptInboxList, 0, view)
            1 -> {
                val popupMenu = PopupMenu(source as Context, view)
                // source doubles as the Context for both the popup and its label string; the
                // single entry has item id 70.
                popupMenu.menu.add(0, 70, 0, source.getString(R.string.zohoinvoice_android_common_delete))
                popupMenu.setOnMenuItemClickListener(ExpenseMenuClickListener(extra as (Int, VendorCreditsList) -> Unit, payload as VendorCreditsList))
                popupMenu.show()
            }
            else -> {
                val planDetailsFragment = source as PlanDetailsFragment
                val basePlanDetails = extra as Ref.ObjectRef<*>
                val planDetails = payload as Ref.ObjectRef<*>
                val switchView: CompoundButton? = planDetailsFragment.binding?.switchView
                // Both refs are read at click time, so whatever PlanDetails they hold then is
                // used. A checked switch picks the base plan's product details, and an unchecked
                // or absent switch picks the other plan's.
                if (switchView != null && switchView.isChecked) {
                    with(planDetailsFragment) { openProductDetails((basePlanDetails.element as PlanDetails).productDetails) }
                } else {
                    with(planDetailsFragment) { openProductDetails((planDetails.element as PlanDetails).productDetails) }
                }
            }
        }
    }
}
