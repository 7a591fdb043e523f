/*
 * Handles clicks for several unrelated fragments. The integer type picks the branch, and each
 * branch casts the fragment to the class it expects, so any type above 5 is treated as a
 * ProfileSetupFragment. The listener keeps no state of its own; each branch reads and writes its
 * fragment's binding, view model, presenter or activity. Two branches validate input before
 * acting. Reporting tags must have every mandatory tag selected before they are returned as a
 * fragment result. Profile setup must have an id, a key and a country before anything is sent to
 * the presenter.
 */
package com.zoho.apptics.appupdates

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.pelnolin.ProfileSetupFragment
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.modules.item.details.ItemOtherDetailsFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseLineItemFragment
import com.zoho.invoice.modules.reportingTags.kotlin.domain.model.ReportingTagsProps
import com.zoho.invoice.modules.reportingTags.kotlin.presentation.view.ReportingTagsFragment
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.util.AccessTokenUtil
import com.zoho.finance.imageLoader.CoilUtil
import passcode.AppFlags
import expense.lineitem.ShowLoadingEvent
import payment.link.PaymentLinkDetailsFragment
import primaryemail.PrimaryEmailAuthCallback
import primaryemail.PrimaryEmailBottomSheet
import reporting.tag.state.Failure
import reporting.tag.state.ReportingTagErrorState
import reporting.tag.state.ValidTagResult
import androidx.camera.camera2.internal.u0_2

class FragmentClickListener(val type : Int, val fragment: Fragment) : View.OnClickListener {

    override fun onClick(v: View){
        when (type) {
            0 -> (fragment as AppticsAppUpdateAlertFragment).also{
                // The dialog and its "appUpdateAlert" back-stack entry are removed before the
                // ignore is recorded.
                it.dismiss()
                it.requireActivity().supportFragmentManager.popBackStack("appUpdateAlert", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                AppticsInAppUpdates.j()
                AppticsInAppUpdates.n(it.M0().a, AppticsInAppUpdates.AppticsInAppUpdateStats.IGNORE_CLICKED)
            }
            1 -> (fragment as ItemOtherDetailsFragment).also {
                val binding = it.binding
                // A null binding or hidden content takes the else branch, which opens the section;
                // the arrow icon is swapped to match each state.
                if (binding?.expandableSection?.expandableContent?.visibility == View.VISIBLE) {
                    it.binding?.expandableSection?.expandableContent?.visibility = View.GONE
                    it.binding?.expandableSection?.arrowIcon?.setImageDrawable(ContextCompat.getDrawable(it.mActivity, R.drawable.ic_arrow_drop_down_single_line))
                } else {
                    it.binding?.expandableSection?.expandableContent?.visibility = View.VISIBLE
                    it.binding?.expandableSection?.arrowIcon?.setImageDrawable(ContextCompat.getDrawable(it.mActivity, R.drawable.rotate_down_arrow_single_line))
                }
            }
            2 -> (fragment as ExpenseLineItemFragment).also {
                // This branch only asks the view model to show loading.
                it.viewModel.handleEvent((ShowLoadingEvent(true)))
            }
            3 -> (fragment as ReportingTagsFragment).also {
                val state = it.viewModel.uiState.value
                val currentState = it.viewModel.uiState.value
                // The first mandatory tag without a selected value fails the check
                val result = currentState.reportingTags.firstOrNull { tag ->
                    tag.isMandatory && currentState.selectedTags[tag.tagId] == null
                }?.let { tag -> Failure(ReportingTagErrorState(tag.tagName)) } ?: ValidTagResult
                // Example: with tag A optional and tag B mandatory, and no selectedTags entry for
                // B's id, the result is a Failure naming B and the alert shows. ValidTagResult
                // follows only when every mandatory tag has a non-null selection.
                when (result) {
                    is Failure -> {
                        val mActivity = it.mActivity
                        // The failing tag's name fills the placeholder in the alert text.
                        val message = String.format(it.getString(R.string.zb_reporting_tag_not_filled_alert), result.errorState.tagName)
                        val dialog = u0_2.a(mActivity, message)
                        androidx.appcompat.app.d.g(dialog, -1, mActivity.getString(R.string.zohoinvoice_android_common_ok))
                        try {
                            dialog.show()
                        } catch (e: WindowManager.BadTokenException) {
                            // The window is no longer valid, so the alert is skipped
                        }
                    }
                    ValidTagResult -> {
                        // Only the selected values are sent, under "reporting_tags_props", to
                        // whatever listens for "reporting_tags" on the activity's fragment
                        // manager; the sheet is dismissed only after the result is set.
                        val props = ReportingTagsProps(state.selectedTags.values.toList())
                        it.mActivity.supportFragmentManager.setFragmentResult(
                            "reporting_tags",
                            bundleOf(
                                "reporting_tags_props" to props
                            )
                        )
                        it.dismiss()
                    }
                }
            }
            4 -> (fragment as PrimaryEmailBottomSheet).also{
                // The image cache is cleared and preferences flagged for reload only when the
                // delegate instance exists.
                BaseAppDelegate.instance?.let {
                    CoilUtil.clearImageCache(it)
                    AppFlags.isReloadPreferences = true
                }
                val activity = it.mActivity
                val authCallback = PrimaryEmailAuthCallback(it)
                IAMOAuth2SDK.a(activity)
                val userData = IAMOAuth2SDKImpl.m
                // Browser authentication starts only when IAMOAuth2SDKImpl.m is non-null after the
                // a(activity) call; otherwise the click ends here.
                if (userData != null) {
                    AccessTokenUtil.authenticateWithInAppBrowser(activity, authCallback)
                }
            }
            5 -> (fragment as PaymentLinkDetailsFragment).also {
                AppticsTrackingHelper.trackEvent("copy_link", "Payment_Links")
                val activity = it.requireContext()
                val link = it.binding?.linkText?.text
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip has no label, and the toast appears after the clipboard is set.
                val clip: ClipData = ClipData.newPlainText(null, link.toString())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, R.string.zb_link_copied_to_clipboard, Toast.LENGTH_SHORT).show()
            }
            else -> (fragment as ProfileSetupFragment).also{
                // The checks stop at the first failure, in this order: empty profile id, empty
                // server key, then a country spinner at position 0. The failing text field gets
                // focus and an error; the country case shows an alert instead.
                var isValid = true
                // A null binding or text does not count as empty here, so it passes this check.
                if (it.binding?.profileIdInput?.text?.isEmpty() == true) {
                    isValid = false
                    it.binding?.profileIdInput?.requestFocus()
                    it.binding?.profileIdInput?.error = it.getString(R.string.zb_enter_profile_id)
                } else if (it.binding?.serverKeyInput?.text?.isEmpty() == true) {
                    isValid = false
                    it.binding?.serverKeyInput?.requestFocus()
                    it.binding?.serverKeyInput?.error = it.getString(R.string.zb_enter_server_key)
                } else if ((it.binding?.countrySpinner?.selectedItemPosition ?: 0) == 0) {
                    isValid = false
                    val mActivity = it.mActivity
                    val dialog = u0_2.a(mActivity, it.getString(R.string.select_country))
                    androidx.appcompat.app.d.g(dialog, -1, mActivity.getString(R.string.zohoinvoice_android_common_ok))
                    try {
                        dialog.show()
                    } catch (e: WindowManager.BadTokenException) {
                        // The window is no longer valid, so the alert is skipped
                    }
                }
                if (isValid) {
                    it.setupData?.presenter?.updateProfileId(it.binding?.profileIdInput?.text.toString())
                    it.setupData?.presenter?.updateGateway(it.setupData?.gateway)
                    val position = it.binding?.countrySpinner?.selectedItemPosition
                    val countries = it.setupData?.countryData?.getCountries()
                    // Position 0 is the unselected entry rejected above, so spinner position p
                    // maps to countries[p - 1]; for example, position 3 picks index 2. A null
                    // position uses index 0.
                    it.setupData?.presenter?.updateCountryCode(countries?.get(position?.minus(1) ?: 0)?.country_code)
                    // Profile id, gateway and country code are all set on the presenter before
                    // submitProfile, so the submission sees all three.
                    it.setupData?.presenter?.submitProfile()
                }
                // The server key is saved under "password_field1" only after submitProfile has
                // been called.
                if (isValid) {
                    it.savePasswordField(it.binding?.serverKeyInput?.text.toString(), "password_field1")
                }
            }
        }
    }
}
