package com.zoho.invoice.address.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterSheetBinding
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.address.dataclass.AddressCache
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity

/**
 * The e-way bill form's address sheet: the organisation's addresses of the slot ("address_type":
 * "dispatcher_type", "ship_to_type"), the one in use ("selected_address") marked. A tap hands the
 * address to the form ("address_result", "address_selected") and closes the sheet.
 */
class NewAddressBottomSheetFragment : BaseFragment() {

    private var binding: FilterSheetBinding? = null

    override val shouldApplyBottomSheetInsetsInRoot: Boolean
        get() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FilterSheetBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val addressType = arguments?.getString("address_type").orEmpty()
        val selected = arguments?.getSerializable("selected_address") as? String
        binding?.customToolbarLayout?.title?.setText(R.string.zb_select_address)
        binding?.customToolbarLayout?.closeImageView?.setOnClickListener { dismiss() }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        (activity as? CreateEWayBillActivity)?.getViewModel()?.fetchAddresses(addressType) { addresses ->
            binding?.recyclerView?.adapter = AddressAdapter(addresses, selected, addressType)
        }
    }

    private inner class AddressAdapter(
        private val addresses: List<AddressCache>,
        private val selected: String?,
        private val addressType: String,
    ) : RecyclerView.Adapter<AddressAdapter.Holder>() {
        inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.filter_sheet_item, parent, false) as TextView)

        override fun getItemCount() = addresses.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val address = addresses[position]
            holder.text.text = listOf(address.address, address.city, address.state, address.country, address.zip)
                .filter { it.isNotBlank() }.joinToString(", ")
            holder.text.isSelected = address.addressId == selected
            holder.text.setOnClickListener {
                parentFragmentManager.setFragmentResult(
                    "address_result",
                    bundleOf("address_action" to "address_selected", "selected_address" to address.addressId, "address_type" to addressType),
                )
                dismiss()
            }
        }
    }
}
