package com.zoho.invoice.modules.states.java.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.finance.gps.activity.MileageGpsMultiClickListener
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.provider.ManufacturingContract

/**
 * Lists the organisation's states (the "states" table) with the one given as "selectedFilter"
 * checked; a tap posts "state_result" (selected_state_id, selected_state_value) to the fragment manager that showed
 * the sheet, and closes it.
 */
class StateListBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.g6_state_list_sheet, container, false)
        val ids = ArrayList<String>()
        val names = ArrayList<String>()
        requireContext().contentResolver.query(
            ManufacturingContract.States.contentUri, arrayOf("id", "text"), "companyID=?", arrayOf(FinanceUtil.getCompanyID()), "text"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0) ?: "")
                names.add(cursor.getString(1) ?: "")
            }
        }
        val list = view.findViewById<ListView>(R.id.g6_state_list)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice, names)
        val selected = ids.indexOf(arguments?.getString("selectedFilter"))
        if (selected >= 0) list.setItemChecked(selected, true)
        list.setOnItemClickListener { _, _, position, _ ->
            parentFragmentManager.setFragmentResult("state_result", bundleOf("selected_state_id" to ids[position], "selected_state_value" to names[position]))
            dismiss()
        }
        // Opened expanded, as the app's QR setup sheet is: on a phone held sideways a collapsed sheet shows a 64dp strip.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        view.findViewById<View>(R.id.g6_state_list_close).setOnClickListener(MileageGpsMultiClickListener(this, 4))
        return view
    }
}
