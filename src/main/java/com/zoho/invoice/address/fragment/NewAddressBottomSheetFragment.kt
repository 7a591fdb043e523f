package com.zoho.invoice.address.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import address.list.AddressListAdapter
import address.list.AddressSelectionHandler
import app.databinding.FilterSheetBinding
import com.zoho.apptics.ui.GenericActionClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.address.AddOrEditAddressActivity
import com.zoho.invoice.address.dataclass.AddressCache
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity

/**
 * The e-way bill form's address sheet: the organisation's addresses of the slot ("address_type":
 * "dispatcher_type", "ship_to_type", listed by AddressListAdapter), the one in use ("selected_address") marked. A tap hands the
 * address to the form ("address_result", "address_selected") and closes the sheet; its last row opens the
 * address form to add one, whose result (AddressResultCallback) goes to the form the same way.
 */
class NewAddressBottomSheetFragment : BaseFragment(), AddressSelectionHandler {

    private var binding: FilterSheetBinding? = null
    var selectedAddressId: String? = null
    private var addresses: List<AddressCache> = emptyList()
    private var addressType = ""
    private val addressFormLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AddressResultCallback(this))

    /** The list's selection, which the result callback restores when a deletion names no address. */
    inner class AddressSelection {
        fun selectAddress(addressId: String?) {
            selectedAddressId = addressId
            showAddresses()
        }
    }

    fun addressViewModel() = AddressSelection()

    override val shouldApplyBottomSheetInsetsInRoot: Boolean
        get() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FilterSheetBinding.inflate(inflater, container)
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
        addressType = arguments?.getString("address_type").orEmpty()
        selectedAddressId = arguments?.getSerializable("selected_address") as? String
        binding?.customToolbarLayout?.title?.setText(R.string.zb_select_address)
        binding?.customToolbarLayout?.closeImageView?.setOnClickListener(GenericActionClickListener(this, 1))
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        (activity as? CreateEWayBillActivity)?.getViewModel()?.fetchAddresses(addressType) {
            addresses = it
            showAddresses()
        }
        val addRow = layoutInflater.inflate(R.layout.filter_sheet_item, binding?.root, false) as TextView
        addRow.setText(R.string.add_address)
        addRow.setOnClickListener {
            addressFormLauncher.launch(Intent(requireContext(), AddOrEditAddressActivity::class.java).putExtras(bundleOf("is_add_address" to true, "address_type" to addressType)))
        }
        binding?.root?.addView(addRow)
    }

    override fun onAddressSelected(addressId: String?) {
        parentFragmentManager.setFragmentResult(
            "address_result",
            bundleOf("address_action" to "address_selected", "selected_address" to addressId, "address_type" to addressType),
        )
        dismiss()
    }

    private fun showAddresses() {
        binding?.recyclerView?.adapter = AddressListAdapter(mActivity, addresses, this, selectedAddressId, false, true)
    }
}
