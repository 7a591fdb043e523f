/*
 * Dispatches view clicks by kind, casting target and extra to the two objects each kind needs.
 * Kind 0 starts an in-app update from the native alert and dismisses the dialog unless the option
 * is "3". Kind 1 notifies the custom field coupler of a lookup, and kind 2 forwards an
 * announcement's more action. Kind 3 records a tracking event and posts a request from the banner
 * screen, and every other kind clears the spinner input.
 */
package com.zoho.apptics.appupdates

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zoho.books.sdk.home.ZohoBooksBannerActivity
import com.zoho.finance.clientapi.core.postWithDefaults
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.CreationScreenComposables
import com.zoho.invoice.model.announcements.AnnouncementDetails
import com.zoho.invoice.modules.common.list.ListViewHolder
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.ui.CustomSpinnerInputLayout
import app.databinding.SpinnerInputLayoutBinding

internal class AppticsViewClickListener(private val kind: Int, private val target: Any, private val extra: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = target as AppticsNativeAlertFragment
                val alertDialog  = extra as AlertDialog
                AppticsInAppUpdates.startUpdate(fragment.requireActivity(), fragment.updateData)
                AppticsInAppUpdates.sendStats(fragment.updateData.updateId, AppticsInAppUpdates.AppticsInAppUpdateStats.UPDATE_CLICKED)
                if (fragment.updateData.option != "3") {
                    alertDialog.dismiss()
                }
            }

            1 -> {
                val customfield = target as CustomField
                val customFieldViewBuilder = extra as CreationScreenComposables
                // Only a non-null, non-blank api_name reaches the coupler; a null or blank name
                // makes the click do nothing.
                customfield.api_name?.let {
                    if (it.isNotBlank()) {
                        val coupler = customFieldViewBuilder.mCustomFieldCoupler
                        val apiName = customfield.api_name!!
                        customfield.table_values?.size
                        coupler.onLookupTextChanged(apiName)
                    }
                }
            }

            2 -> {
                val listViewHolder = target as ListViewHolder
                val item = extra as AnnouncementDetails
                // The more-action listener is optional, so the click is dropped when none is set.
                listViewHolder.moreActionListener?.moreActionClicked("announcements", item, 1, null)
            }
            3 -> {
                val activity = target as ZohoBooksBannerActivity
                val alertDialog = extra as AlertDialog
                AppticsTrackingHelper.trackEvent("access_data", "bankbiz_data_migration_banner")
                // Progress is shown before the request is posted, and the dialog is dismissed
                // right after posting without waiting for the response.
                activity.setProgressVisible(true)
                activity.apiController?.postWithDefaults(432, data = "&from_banner=true&value=true")
                alertDialog.dismiss()
            }

            else -> {
                val context = target as CustomSpinnerInputLayout
                val binding = extra as SpinnerInputLayoutBinding
                // When clearing is disabled the click changes nothing. Otherwise the text is
                // emptied first, then the selection is reset, and onCleared is notified last.
                if (context.isClearEnabled) {
                    binding.inputText.setText("")
                    context.resetSelection()
                    context.onCleared?.invoke()
                }
            }
        }
    }
}
