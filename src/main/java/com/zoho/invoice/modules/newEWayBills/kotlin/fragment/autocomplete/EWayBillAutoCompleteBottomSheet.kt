package com.zoho.invoice.modules.newEWayBills.kotlin.fragment.autocomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EWayBillAutocompleteBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.model.EWayBillCommonSpinnerObj

/**
 * The e-way bill form's search sheet: the customers ("entity" "customer") or the transactions of
 * the entity type picked (of the customer picked, "contact_id"), of the bill's location ("location_id", given with
 * branches). A tap hands the match to the form
 * ("auto_complete_results", under the form field it fills) and closes the sheet.
 */
class EWayBillAutoCompleteBottomSheet : BaseFragment() {

    private var binding: EWayBillAutocompleteBinding? = null

    private val entity: String get() = arguments?.getString("entity").orEmpty()

    override val shouldApplyBottomSheetInsetsInRoot: Boolean
        get() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EWayBillAutocompleteBinding.inflate(inflater, container)
        // Opened expanded, as the app's QR setup sheet is: on a phone held sideways a collapsed sheet shows a 64dp strip.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.titleLayout?.title?.text = arguments?.getString("search_query")
        binding?.titleLayout?.backButton?.setOnClickListener { dismiss() }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.searchLayout?.attachTextListener({ search(it) }, false)
        // A search with no match shows the empty state, as the app's other search screens do.
        binding?.emptyTextLayout?.image?.setImageResource(R.drawable.ic_zb_common_empty_state)
        binding?.emptyTextLayout?.text?.text = getString(R.string.no_result_found)
        search("")
    }

    private fun search(text: String) {
        val viewModel = (activity as? CreateEWayBillActivity)?.getViewModel() ?: return
        binding?.progressLayout?.root?.visibility = View.VISIBLE
        viewModel.searchAutoComplete(entity, text, arguments?.getString("contact_id"), arguments?.getString("location_id")) { results ->
            // The matches of an earlier text, answered after those of the text now in the box, are not shown.
            val binding = binding?.takeIf { it.searchLayout.getSearchText() == text } ?: return@searchAutoComplete
            binding.progressLayout.root.visibility = View.GONE
            binding.emptyTextLayout.root.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
            binding.recyclerView.adapter = ResultAdapter(results)
        }
    }

    /** The form field a match of this sheet fills. */
    private fun fieldOf(entity: String) = when (entity) {
        "customer" -> "customer_name_field"
        "creditnotes", "creditnote" -> "credit_number_field"
        "deliverychallans", "deliverychallan" -> "delivery_number_field"
        else -> "invoice_number_field"
    }

    private fun pick(result: EWayBillCommonSpinnerObj) {
        val field = fieldOf(entity)
        parentFragmentManager.setFragmentResult(
            "auto_complete_results",
            if (field == "customer_name_field") {
                bundleOf("entity" to field, "contact_id" to result.id, "contact_name" to result.value)
            } else {
                bundleOf("entity" to field, "transaction_id" to result.id)
            },
        )
        dismiss()
    }

    private inner class ResultAdapter(private val results: List<EWayBillCommonSpinnerObj>) : RecyclerView.Adapter<ResultAdapter.Holder>() {
        inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.filter_sheet_item, parent, false) as TextView)

        override fun getItemCount() = results.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.text.text = results[position].value
            holder.text.setOnClickListener { pick(results[position]) }
        }
    }
}
