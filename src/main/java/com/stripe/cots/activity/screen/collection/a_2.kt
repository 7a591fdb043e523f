package com.stripe.cots.activity.screen.collection

import android.view.View
import androidx.core.os.bundleOf
import com.zoho.finance.gps.activity.MileageGpsMultiClickListener
import com.zoho.invoice.handler.spinner.CommonSpinnerBottomSheet
import com.zoho.invoice.settings.template.SignatureBottomSheet

/**
 * Merged click listener: type picks the body, and target must be the class that body casts to.
 */
class a_2(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // The multi-select sheet's Done: every picked value goes back under "value" with the
            // entity, to the listener of "common_spinner_bottomsheet".
            1 -> {
                val sheet = target as CommonSpinnerBottomSheet
                sheet.mActivity.supportFragmentManager.setFragmentResult(
                    "common_spinner_bottomsheet",
                    bundleOf("value" to ArrayList(sheet.selectedFilters.orEmpty()), "entity" to sheet.entity),
                )
                sheet.dismiss()
            }
            // The item page's primary action folds its details, as the row's header does.
            3 -> MileageGpsMultiClickListener(target, 3).onClick(v)
            // The snackbar action after the storage permission: opens the signature image picker.
            5 -> (target as SignatureBottomSheet).launchImagePicker()
        }
    }
}
