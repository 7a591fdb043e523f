package mileage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.handler.common.ClickDispatcher
import com.zoho.invoice.handler.common.DialogActionClickListener2

/**
 * Shown when mileage tracking gets a mocked location. Start again, discard and contact support each
 * send their action as the "mileage_spoof_bottom_sheet" fragment result and close the sheet.
 */
class MileageSpoofBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mileage_spoof_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opened expanded, as the app's QR setup sheet is: on a phone held sideways a collapsed sheet shows a 64dp strip.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        view.findViewById<View>(R.id.spoof_start_again)!!.setOnClickListener {
            parentFragmentManager.setFragmentResult("mileage_spoof_bottom_sheet", bundleOf("action" to "ACTION_START_AGAIN"))
            dismiss()
        }
        view.findViewById<View>(R.id.spoof_discard)!!.setOnClickListener(DialogActionClickListener2(this, 2))
        view.findViewById<View>(R.id.spoof_contact_support)!!.setOnClickListener(ClickDispatcher(this, 4))
    }
}
