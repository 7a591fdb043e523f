/*
 * Routes a click to one of eleven actions chosen by a, casting target b to the type each branch
 * expects; any index outside 0 to 9 treats b as a BindingHolder. A target of the wrong type for
 * its index fails with ClassCastException at click time. The branches clear search text, dismiss
 * sheets, close an activity, open a demo-request sheet or ask to confirm a payment gateway
 * deletion.
 */
package com.google.android.material.search

import app.organization.address.AddressDetailsBottomSheet
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.app.clicks.Billing
import com.zoho.accounts.zohoaccounts.PrivacyPolicyDialogFragment
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.launcher.GSFragmentActivity
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.common.list.ListMoreActionsFragment
import com.zoho.invoice.modules.newEWayBills.kotlin.spinner.transactionTypes.TransactionTypeSpinnerBottomSheet
import com.zoho.invoice.modules.newTax.kotlin.presentation.taxOverride.view.TaxOverrideFragment
import app.demo.request.ScheduleDemoBottomSheet
import paymentgateway.BaseFragment
import app.pelnolin.BraintreeSetUpFragment
import text.BindingHolder

// Shared click listener: [a] selects the action to run on the target [b].
class d(@JvmField val b:Any, @JvmField val a:Int) : View.OnClickListener{
    override fun onClick(view:View){
        when(this.a){
            0 ->{
                val FormHandler=b as SearchView
                FormHandler.clearText()
            }
            1 ->{
                @Suppress("UNCHECKED_CAST")
                val button=b as () -> Unit
                Billing.onConfirmClick(button,view)
            }
            2 ->{
                val FormHandler=b as PrivacyPolicyDialogFragment
                PrivacyPolicyDialogFragment.M0(FormHandler)
            }
            3 ->{
                val gravity=b as GSFragmentActivity
                var pair=Pair("supportRequestType", 2)
                // bundleOf turns the pair into a Bundle holding the Int 2 under the
                // supportRequestType key.
                val options=bundleOf(pair)
                var fragment=ScheduleDemoBottomSheet()
                fragment.arguments=options
                fragment.show(gravity.supportFragmentManager,"")
            }
            4 ->{
                val list=b as ListFragment
                list.handleBackNavigation()
            }
            5 ->{
                val modules=b as ListMoreActionsFragment
                modules.toggleActions()
            }
            6 ->{
                val dismiss=b as TransactionTypeSpinnerBottomSheet
                dismiss.dismiss()
            }
            7 ->{
                val prevBalance=b as TaxOverrideFragment
                prevBalance.dismiss()
            }
            8 ->{
                val window=b as BraintreeSetUpFragment
                var string=window.getString(R.string.zb_delete_pg_confirmation_text)
                // The confirmation text is resolved from the fragment's own resources before being
                // handed to the shared helper.
                BaseFragment.showDeleteConfirmation(window,string)
            }
            9 ->{
                val pickUpDate=b as AddressDetailsBottomSheet
                val holder=pickUpDate.mActivity
                // This finishes the whole host activity, not just the bottom sheet.
                holder.finish()
            }
            else ->{
                val childAt=b as BindingHolder
                val ContentCapture=childAt.mBinding
                // The field is reset only when it holds text, so an empty field gets no setText
                // call and fires no text-change callbacks.
                if(!TextUtils.isEmpty(ContentCapture.inputField.text.toString())) ContentCapture.inputField.setText("")
            }
        }
    }
}
