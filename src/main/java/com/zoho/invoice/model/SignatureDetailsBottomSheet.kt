package com.zoho.invoice.model

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet with a signature's details; a click on any of its views closes it.
 */
class SignatureDetailsBottomSheet : BottomSheetDialogFragment() {

    fun onViewClicked(view: View?) {
        dismiss()
    }
}
