/*
 * A RecyclerView adapter for the new address bottom sheet that builds its view holders from the
 * shared address.list.AddressListAdapter. Each holder is created from a new list adapter that
 * takes its data from the fragment at that moment.
 */
package com.zoho.invoice.address.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.AddressSpinnerLineItemBinding

import kotlinx.coroutines.flow.asStateFlow

internal class AddressListAdapter(private val fragment: NewAddressBottomSheetFragment) : RecyclerView.Adapter<address.list.AddressListAdapter.ItemViewBinding>() {
    /**
     * Each call takes a one-time read of the addresses in the view model's state flow, so later
     * changes to the flow are not seen here. The dispatch and ship flags are true only when
     * addressType equals the exact strings shown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): address.list.AddressListAdapter.ItemViewBinding = address.list.AddressListAdapter(
        context = fragment.mActivity,
        addresses = fragment.addressViewModel().uiStateFlow.asStateFlow().value.addresses,
        fragment = fragment,
        selectedAddressId = fragment.selectedAddressId,
        isDispatchAddressAdapter = fragment.addressType == "dispatcher_type",
        isShipAdapter = fragment.addressType == "ship_to_type"
    ).ItemViewBinding(AddressSpinnerLineItemBinding.inflate(LayoutInflater.from(fragment.context), parent))

    override fun getItemCount(): Int = 0

    override fun onBindViewHolder(holder: address.list.AddressListAdapter.ItemViewBinding, position: Int) {
    }
}
