/*
 * Routes clicks from several screens through one listener that branches on an integer action code
 * and casts the stored target to the type that code expects. Code 0 opens the promotion link, 1
 * publishes an exchange rate as a fragment result, 2 hands the click to a static method of the
 * target's class, 3 records accepted terms, 4 hides the keyboard and shows an attachment preview,
 * 5 checks a permission before picking an image, 6 shows a hint dialog, and any other code calls
 * `onActionClicked`. A target of the wrong type for its code throws ClassCastException at click
 * time.
 */
package billing.promotion.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import attachment.AttachmentsController
import actions.ExchangeRateFragment
import com.stripe.teldedor.io.sentry.android.core.SentryUserFeedbackDialog
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.AttachmentUtils2
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.common.barcodeScan.CameraPermissionFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.settings.template.SignatureBottomSheet
import com.zoho.invoice.ui.CreateManualJournalsActivity
import payments.ActionDialogFragment

class ViewClickHandler(target: View.OnCreateContextMenuListener, action: Int) :
    View.OnClickListener {
    /**
     * Typed only as View.OnCreateContextMenuListener so fragments and activities alike can be
     * stored; each branch casts it to its concrete type.
     */
    val target: View.OnCreateContextMenuListener
    val action: Int

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Pairs an event name with a link: "projects" and "usage_stats" get their own
                // pair, and any other value, including "users" or null, falls to the last pair.
                val eventReference =
                    when((target as BillingPromotionFragment).module) {
                        "projects" -> { "explore_projects_feature" to "https://promo-links.example/billing_invprojects" }
                        "usage_stats" -> { "explore_usage_stats_feature" to "https://promo-links.example/billing_invstats" }
                        else -> { "explore_users_feature" to "https://promo-links.example/billing_invlists" }
                    }
                AppticsTrackingHelper.trackEvent(eventReference.first, "billing_promotion_banner")
                target.openUrl(eventReference.second)
                // Runs even when no browser was found, since openUrl catches that case itself.
                target.dismiss()
            }
            1 -> {
                val exchangeRate = (target as ExchangeRateFragment).exchangeRate
                // The result goes to the activity's fragment manager under key
                // "exchangeRateEditor", with the value under "exchangeRate"; a listener must
                // register on that same manager with that key to receive it.
                target.mActivity
                    .supportFragmentManager
                    .setFragmentResult(
                        "exchangeRateEditor",
                        bundleOf("exchangeRate" to exchangeRate)
                    )
                target.dismiss()
            }
            2 -> {
                SentryUserFeedbackDialog.a(target as SentryUserFeedbackDialog, v)
            }

            3 -> {
                val mView = (target as CameraPermissionFragment)
                // The flag is written to the private "ServicePrefs" file before the completion
                // animation starts.
                val sharedPref: SharedPreferences? =
                    mView.requireContext()
                        .getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                PreferenceUtil.put(sharedPref, "is_google_ml_terms_accepted", true)
                mView.showCompletedAnimation(true)
            }

            4 -> {
                val attachmentsController: AttachmentsController? =
                    (target as ExpenseFragment).attachmentsController
                if (attachmentsController != null) {
                    val activity: Activity? = attachmentsController.getActivity()
                    val focusedView = activity?.getCurrentFocus()
                    // With a null controller the click does nothing; otherwise the keyboard is
                    // hidden only when there is both an activity and a focused view, and the
                    // preview is shown either way.
                    if (activity != null && focusedView != null) {
                        val inputMethodManager: InputMethodManager =
                            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                        activity.getWindow()
                            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                    }
                    attachmentsController.setPreviewVisible(true)
                }
            }
            5 -> {
                val mView = (target as SignatureBottomSheet)
                // Launches the picker directly when the permission is already granted; otherwise
                // it only requests the permission and does not launch the picker in this click.
                if (AttachmentUtils2.isPermissionGranted(mView.mActivity)) {
                    mView.launchImagePicker()
                } else {
                    AttachmentUtils2.requestPermission(0, mView)
                }
            }

            6 -> {
                val mCustomAlertDialog: AlertDialog =
                    AlertDialog.Builder((target as CreateManualJournalsActivity)).setMessage(
                        target.getString(R.string.zb_android_manual_journals_period_end_adjustment_hint) ?: ""
                    ).create()
                // The OK button has no listener, so pressing it only closes the dialog.
                mCustomAlertDialog
                    .setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        target.getString(R.string.zohoinvoice_android_common_ok),
                        null as DialogInterface.OnClickListener?
                    )
                // If the activity's window is no longer valid, show throws BadTokenException;
                // catching it leaves the click without effect instead of crashing.
                try {
                    mCustomAlertDialog.show()
                } catch (e: WindowManager.BadTokenException) {
                }
            }
            else -> (target as ActionDialogFragment).onActionClicked()
        }
    }

    init {
        this.target = target
        this.action = action
    }
}
