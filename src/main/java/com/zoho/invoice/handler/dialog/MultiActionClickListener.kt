/*
 * View click handler that selects one of several unrelated actions by an integer code. The
 * recipient object is cast to the type that code expects, so a mismatched pair throws
 * ClassCastException. Code 0 sends the user to the store from AbiFailureInfoDialog. Codes 1, 2, 3
 * and 5 call one method on their recipient. Code 4 treats the recipient as text and shows it as a
 * tooltip above the clicked view. Any other code opens a country picker on an address bottom
 * sheet.
 */
package com.zoho.invoice.handler.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.launcher.GSFragmentActivity
import com.zoho.invoice.modules.common.list.ListMoreActionsFragment
import com.zoho.invoice.ui.ProjectDetailsActivity
import app.pelnolin.BraintreeSetUpFragment
import app.organization.address.AddressDetailsBottomSheet

class MultiActionClickListener(
    val recipient: Any,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val dialog = recipient as AbiFailureInfoDialog
                // If no activity handles the market link, startActivity throws before dismiss and
                // finish run, so the dialog stays open.
                try {
                    AppticsTrackingHelper.trackEvent("store_redirection", "aab_failure")
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse("market://details?id=com.example.manufacturing"))
                    dialog.startActivity(intent)
                    dialog.dismiss()
                    // Finishing the host activity after the redirect leaves the user on the store
                    // page.
                    dialog.requireActivity().finish()
                } catch (e: ActivityNotFoundException) {
                    val appDelegate = BaseAppDelegate.instance
                    if (appDelegate != null && appDelegate.isAppticsEnabled) {
                        // The failure is reported as a non-fatal only when Apptics tracking is
                        // enabled.
                        AppticsNonFatals.a(e, null)
                    }
                    Toast
                        .makeText(
                            dialog.requireActivity(),
                            dialog.getString(R.string.no_market_expception),
                            Toast.LENGTH_SHORT,
                        ).show()
                }
            }

            1 -> (recipient as GSFragmentActivity).startSignIn()

            2 -> (recipient as ListMoreActionsFragment).showClassicView()

            // The trailing lambda is empty, so nothing extra runs after the check proceeds.
            3 -> (recipient as ProjectDetailsActivity).checkForDemoOrgAndProceed(true) {}

            4 -> {
                // For this code the recipient is the tooltip text itself, not a handler object.
                val message = recipient as String
                // A null view throws here, because the tooltip needs an anchor and a context.
                val context = view!!.context
                // The tooltip closes after 5000 ms, on an outside touch or on a click, and takes
                // no focus.
                val balloon =
                    Balloon.Builder(context)
                        .setText(message)
                        .setTextSize(14f)
                        .setTextColor(ContextCompat.getColor(context, R.color.white))
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.black))
                        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        .setArrowSize(5)
                        .setMarginHorizontal(7)
                        .setPaddingHorizontal(4)
                        .setPaddingVertical(7)
                        .setCornerRadius(7.0f)
                        .setAlpha(1.0f)
                        .setAutoDismissDuration(5000L)
                        .setDismissWhenTouchOutside(true)
                        .setDismissWhenClicked(true)
                        .setFocusable(false)
                        .build()
                balloon.showAlignTop(view)
            }

            5 -> (recipient as BraintreeSetUpFragment).onActionClicked()

            else -> (recipient as AddressDetailsBottomSheet).showSpinnerBottomSheet("countries")
        }
    }
}
