package com.zoho.invoice.modules.transactions.common.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.erp.manufacturing.R

/**
 * A sheet that explains why an action is refused: its title ("bottomsheet_title_text") and
 * message ("bottom_sheet_error_message") come in the arguments.
 */
class ErrorBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.error_bottom_sheet, container, false)
        view.findViewById<TextView>(R.id.error_title).text = arguments?.getString("bottomsheet_title_text")
        view.findViewById<TextView>(R.id.error_message).text = arguments?.getString("bottom_sheet_error_message")
        view.findViewById<View>(R.id.error_close).setOnClickListener { dismiss() }
        // Opened expanded, as the app's QR setup sheet is: on a phone held sideways a collapsed sheet shows a 64dp strip.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return view
    }
}
