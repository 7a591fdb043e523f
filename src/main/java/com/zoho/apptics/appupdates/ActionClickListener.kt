/*
 * Routes a view click to one screen, chosen by the integer type given at construction, and casts
 * the stored target to the class that type expects. A target that does not match its type fails
 * with a ClassCastException on the first click. Each branch acts only on its own target, and the
 * listener keeps no state between clicks. Types 0 to 7 have fixed targets; any other type treats
 * the target as a SignatureDetailsBottomSheet and passes it the clicked view.
 */
package com.zoho.apptics.appupdates

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.pelnolin.DeletePageFragment
import bankaccount.CreateBankAccountFragment
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.handler.common.CommonDialogClickListener
import com.zoho.invoice.model.SignatureDetailsBottomSheet
import com.zoho.invoice.modules.item.details.ItemOtherDetailsFragment
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.modules.reportingTags.kotlin.presentation.view.ReportingTagsFragment
import com.zoho.invoice.ui.CancelListener
import com.zoho.invoice.ui.EwayBillsSettingsActivity
import com.zoho.invoice.ui.bills.PayViaICICIActivity
import com.zoho.invoice.util.AlertDialogs
import paymentgateway.BaseFragment

class ActionClickListener(val target : Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (target as AppticsAppUpdateAlertFragment).also{
                // The click is recorded before either follow-up call runs.
                AppticsInAppUpdates.n(it.M0().a, AppticsInAppUpdates.AppticsInAppUpdateStats.UPDATE_CLICKED)
                // A k of 2 calls i with only the activity; every other k passes the activity and
                // the whole M0() data to k.
                if (it.M0().k == 2){
                    AppticsInAppUpdates.i(it.requireActivity())
                }
                else{
                    AppticsInAppUpdates.k(it.requireActivity(),it.M0())
                }
                // When h is "3" the alert stays shown after the click; for any other h it is
                // dismissed, and the "appUpdateAlert" back-stack entry and everything above it are
                // popped.
                if ((it.M0()).h != "3") {
                    it.dismiss()
                    it.requireActivity().supportFragmentManager.popBackStack("appUpdateAlert", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
            1 -> (target as MainNavigationActivity).also {
                val uri: Uri = Uri.parse("market://details?id=" + it.packageName)
                it.startActivity(Intent(Intent.ACTION_VIEW, uri))
                AppticsTrackingHelper.trackEvent("Rate_us", "Grow_Plan_Banner")
            }
            2 -> (target as ItemOtherDetailsFragment).also {
                // The second argument is an empty string.
                it.viewModel.postTitle("push_to_irp", "")
            }
            3 -> (target as ReportingTagsFragment).also {
                it.dismiss()
            }
            4 -> (target as EwayBillsSettingsActivity).also {
                // The dialog's confirm action goes to CommonDialogClickListener with code 3 on
                // this same activity.
                AlertDialogs.createActionDialog(it, it.getString(R.string.bankbiz_disconnect_ewaybill_msg), R.string.bankbiz_disconnect_text, CommonDialogClickListener(it, 3), CancelListener()).show()
            }
            5 -> (target as PayViaICICIActivity).also { ctx ->
                val creationData = ctx.mPstr.editpageData
                // Uses the spinner's selected position, or position 0 when the binding or spinner
                // is null; with no edit data or no account list, account is null and no sheet
                // opens.
                val account = creationData?.debitBankAccounts?.get(ctx.binding?.debitAccountSpinner?.selectedItemPosition ?: 0)
                account?.let { bankAccount ->
                    val bundle = Bundle().apply {
                        // The chosen account reaches the new fragment as a Serializable argument
                        // under "bankAccount".
                        putSerializable("bankAccount", bankAccount)
                    }
                    val newFragment = CreateBankAccountFragment().apply {
                        arguments = bundle
                    }
                    newFragment.show(
                        ctx.supportFragmentManager,
                        "createBankAccountFragment"
                    )
                }
            }
            6 -> (target as com.google.android.material.bottomsheet.BottomSheetDialog).dismiss()
            7 -> (target as DeletePageFragment).also {
                BaseFragment.showConfirmationDialog(it, it.getString(R.string.zb_delete_pg_confirmation_text))
            }
            else -> SignatureDetailsBottomSheet.onViewClick(target as SignatureDetailsBottomSheet, v)
        }
    }
}
