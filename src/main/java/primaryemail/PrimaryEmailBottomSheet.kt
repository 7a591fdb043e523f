/*
 * Explains to the user why a primary email address is needed and lets them add one. The add button
 * starts browser authentication through PrimaryEmailAuthCallback, which posts request 19. A
 * successful reply is parsed for the email, a follow-up request 388 is sent, and the email goes to
 * the parent as fragment result "emailAddressUpdateKey" before the sheet dismisses. A failed reply
 * schedules a background sync worker and shows an error dialog. A reply can arrive while the
 * fragment is paused, so paused and shouldDismiss hold the dismissal until onResume, and both are
 * saved with email across recreation.
 */
package primaryemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ApiRequestSender
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.NoOpDialogClickListener
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularButton
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.launcher.DialogClickListener
import com.zoho.invoice.model.organization.onboarding.SyncEmailResponse
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.workmanager.SyncPrimaryEmailWorker
import com.zoho.livechat.android.api.ZohoSalesIQ.Chat
import com.zoho.util.AccessTokenUtil

import java.util.concurrent.TimeUnit

import databinding.PrimaryEmailAddressInfoBottomSheetLayoutBinding

class PrimaryEmailBottomSheet: BaseFragment(), ResponseCallback {

    /**
     * Created in onViewCreated and also used by PrimaryEmailAuthCallback, so it is null until the
     * view exists.
     */
    var apiController: ZIApiController? = null
    /**
     * Set only when onCreateView finds every required view; otherwise the binding stays null and
     * inflation throws.
     */
    var binding: PrimaryEmailAddressInfoBottomSheetLayoutBinding? = null
    /**
     * Email taken from the request 19 reply and sent in the fragment result.
     */
    private var email: String? = null
    /**
     * True between onPause and onResume; it tells notifySuccessResponse whether it can dismiss
     * right away.
     */
    private var paused = false
    /**
     * Set when a success reply arrives while paused, so onResume finishes the dismissal.
     */
    private var shouldDismiss = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.primary_email_address_info_bottom_sheet_layout, container, false)
        // Id of the view being looked up; reported when the layout lacks it
        var viewId = R.id.add_now_btn
        // Each missing view returns early from this block, so control reaches the throw below only
        // on failure, with viewId holding the id that was not found.
        run {
            val addNowBtn = ViewBindings.findChildViewById<RobotoRegularButton>(view, viewId) ?: return@run
            viewId = R.id.add_primary_contact_info1_tv
            val addPrimaryContactInfo1 = ViewBindings.findChildViewById<RobotoRegularTextView>(view, viewId) ?: return@run
            viewId = R.id.add_primary_contact_info2_tv
            val addPrimaryContactInfo2 = ViewBindings.findChildViewById<RobotoRegularTextView>(view, viewId) ?: return@run
            viewId = R.id.add_primary_contact_note_tv
            val addPrimaryContactNote = ViewBindings.findChildViewById<RobotoRegularTextView>(view, viewId) ?: return@run
            viewId = R.id.add_primary_contact_point1_tv
            // Views without a val are only checked for presence and are not kept in the binding.
            ViewBindings.findChildViewById<RobotoMediumTextView>(view, viewId) ?: return@run
            viewId = R.id.add_primary_contact_point2_tv
            val addPrimaryContactPoint2 = ViewBindings.findChildViewById<RobotoMediumTextView>(view, viewId) ?: return@run
            viewId = R.id.bullet1
            ViewBindings.findChildViewById<RobotoMediumTextView>(view, viewId) ?: return@run
            viewId = R.id.bullet2
            ViewBindings.findChildViewById<RobotoMediumTextView>(view, viewId) ?: return@run
            viewId = R.id.cancel_button
            val cancelBtn = ViewBindings.findChildViewById<AppCompatImageView>(view, viewId) ?: return@run
            viewId = R.id.contact_image_view
            ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = R.id.contact_us
            val contactUsBtn = ViewBindings.findChildViewById<RobotoMediumTextView>(view, viewId) ?: return@run
            viewId = R.id.create_org_scroll_layout
            ViewBindings.findChildViewById<NestedScrollView>(view, viewId) ?: return@run
            viewId = R.id.email_icon
            ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = R.id.have_question_tv
            ViewBindings.findChildViewById<RobotoRegularTextView>(view, viewId) ?: return@run
            viewId = R.id.progress_bar
            val loadingIndicator = ViewBindings.findChildViewById<ProgressBar>(view, viewId) ?: return@run
            viewId = R.id.root_view
            val rootView = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@run
            viewId = R.id.support_root_layout
            ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@run

            // The inflated root must be a LinearLayout; any other root type makes this cast throw.
            val layout = view as LinearLayout
            binding = PrimaryEmailAddressInfoBottomSheetLayoutBinding(layout, addNowBtn, addPrimaryContactInfo1, addPrimaryContactInfo2, addPrimaryContactNote, addPrimaryContactPoint2, cancelBtn, contactUsBtn, loadingIndicator, rootView)
            return layout
        }
        // For example, if progress_bar is absent, viewId was last set to R.id.progress_bar, so
        // that resource name appears in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // The flag is cleared before the result is sent, so the dismissal runs only once.
        if (shouldDismiss) {
            shouldDismiss = false
            parentFragmentManager.setFragmentResult("emailAddressUpdateKey", bundleOf("isUpdated" to true, "email" to email))
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys are read back in onViewCreated when the fragment is recreated.
        outState.putBoolean("shouldDismissBottomSheet", shouldDismiss)
        outState.putBoolean("is_fragment_paused", paused)
        outState.putString("primary_email", email)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet itself receives the controller's replies through notifySuccessResponse and
        // notifyErrorResponse.
        apiController = ZIApiController(mActivity, this)
        val name = getString(R.string.app_name)
        binding?.addPrimaryContactNoteTv?.text = getString(R.string.zb_android_add_primary_contact_note, name)
        binding?.addPrimaryContactInfo1Tv?.text = getString(R.string.zb_android_add_primary_contact_info_text, name)
        binding?.addPrimaryContactInfo2Tv?.text = getString(R.string.zb_android_add_primary_contact_usage_text, name)
        binding?.addPrimaryContactPoint2Tv?.text = getString(R.string.zb_android_organization_primary_contact_info, name)
        binding?.addNowBtn?.setOnClickListener {
            // The callback keeps a reference to this sheet and drives its loading state, its
            // request and its error dialog.
            AccessTokenUtil.authenticateWithInAppBrowser(mActivity, PrimaryEmailAuthCallback(this))
        }

        binding?.cancelButton?.setOnClickListener {
            dismiss()
        }

        binding?.contactUs?.setOnClickListener {
            Chat.show()
        }
        // State is restored only on recreation; a fresh sheet keeps the default false, false and
        // null.
        savedInstanceState?.let {
            shouldDismiss = savedInstanceState.getBoolean("shouldDismissBottomSheet")
            paused = savedInstanceState.getBoolean("is_fragment_paused")
            email = savedInstanceState.getString("primary_email")
        }
        // Back press opens the warning dialog and does not close the sheet directly.
        registerDialogBackPressCallback { showWarningDialog() }
    }

    override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        // The content view is restored for every failed request, not just request 19.
        toggleProgress()
        // The cast throws if the reply is not a ResponseHolder.
        val responseHolder = response as ResponseHolder
        // Only a failure of request 19 schedules the worker and shows the dialog; other failures
        // just restore the UI.
        if(apiConstant == 19) {
            AppticsTrackingHelper.trackEvent("schedule_sync_email_worker", "organization_contact")
            val workRequestBuilder = OneTimeWorkRequest.Builder(SyncPrimaryEmailWorker::class.java)

            // The first run waits 12 hours, retries back off linearly in 5-hour steps, and a
            // connected network is required.
            val workRequest = workRequestBuilder
                .setInitialDelay(12, TimeUnit.HOURS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.HOURS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            // REPLACE cancels any pending work under this unique name, so at most one such request
            // stays queued.
            WorkManager.getInstance(mActivity).enqueueUniqueWork( "syncSenderNameWorker", ExistingWorkPolicy.REPLACE, workRequest )
            // The reply's error code fills the placeholder, and the resulting text is passed on as
            // errorMsg.
            showErrorDialog(getString(R.string.zb_common_error_code_placeholder, responseHolder.errorCode))
        }
    }

    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        val responseHolder = response as ResponseHolder
        // Replies to other requests, including 388, are ignored here.
        if (apiConstant == 19) {
            AppticsTrackingHelper.trackEvent("primary_email_associated_with_org", "organization_contact")
            val responseString = responseHolder.jsonString
            // If the reply has no data, email becomes null and null is what goes into the fragment
            // result.
            val syncResponse = BaseAppDelegate.gson.fromJson(responseString, SyncEmailResponse::class.java)
            val data = syncResponse.data
            email = data?.email
            apiController?.let { apiController ->
                // The last argument marks the defaulted parameters
                ApiRequestSender.getWithDefaults(apiController, 388, null, "&formatneeded=true", null, null, null, null, null, 0, 506)
            }
            // While paused, the fragment result and the dismissal wait for onResume instead of
            // running now.
            if (paused) {
                shouldDismiss = true
            } else {
                toggleProgress()
                parentFragmentManager.setFragmentResult("emailAddressUpdateKey", bundleOf("isUpdated" to true, "email" to email))
                dismiss()
            }
        }
    }

    fun showErrorDialog(errorMsg: String?) {
        val retry = getString(R.string.zb_adding_primary_contact_failed)
        val description = getString(R.string.zb_add_primary_contact_failed_message)
        // The title and body are fixed strings; errorMsg reaches only ErrorRetryClickListener,
        // together with this sheet.
        DialogHelper.showConfirmDialogWithDefaults(mActivity, retry, description, R.string.zohoinvoice_android_contact_us, R.string.zohoinvoice_android_common_ok, ErrorRetryClickListener(this, errorMsg), null, false, 384)
    }

    /**
     * Despite its name this never toggles: it always shows the content and cancel button and hides
     * the progress bar, undoing the callback's loading state.
     */
    fun toggleProgress() {
        binding?.rootView?.visibility = View.VISIBLE
        binding?.progressBar?.visibility = View.GONE
        binding?.cancelButton?.visibility = View.VISIBLE
    }

    fun showWarningDialog() {
        // A caller-supplied "warningMsg" argument replaces the default message.
        val warningMsg = arguments?.getString("warningMsg") ?: getString(R.string.zb_add_email_address_to_send_emails)
        // The title is left empty; the exit button goes to DialogClickListener with this sheet and
        // 2, and cancel goes to a no-op listener.
        DialogHelper.showConfirmDialogWithDefaults(mActivity, "", warningMsg, R.string.exit, R.string.zohoinvoice_android_common_cancel, DialogClickListener(this, 2), NoOpDialogClickListener(), false, 384)
    }
}
