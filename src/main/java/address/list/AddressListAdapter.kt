/*
 * Shows a list of cached addresses in a RecyclerView, one card per address, and reports card taps
 * back through AddressSelectionHandler. onBindViewHolder fills up to five text lines and hides any
 * line that ends up without text. It also marks the card whose addressId equals selectedAddressId
 * with a selected background and a checkmark. A tap on the card is resolved to the holder's
 * current adapter position and passed on as that address's ID, while the more-options button is
 * wired to a ViewClickDispatcher instead.
 */
package address.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.databinding.AddressSpinnerLineItemBinding

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.address.dataclass.AddressCache
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.util.NumberUtils

import listeners.ViewClickDispatcher

class AddressListAdapter(
    context: BaseActivity,
    @JvmField val addresses: List<AddressCache>?,
    @JvmField val listener: AddressSelectionHandler,
    private val selectedAddressId: String?,
    private val showActions: Boolean,
    private val allowSelection: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept as a plain Context because it is only used to inflate rows and load the background
     * drawables.
     */
    private val context: Context = context

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int,
    ): RecyclerView.ViewHolder {
        val binding = AddressSpinnerLineItemBinding.inflate(LayoutInflater.from(context), viewGroup)

        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        i: Int,
    ) {
        val holder = viewHolder as AddressViewHolder
        val binding = holder.binding
        // The elements of the list are non-null, so address is null only when the whole list is
        // null, and getItemCount then reports 0 items.
        val address = addresses?.get(i)

        binding?.attention?.text = address?.attention
        binding?.attention?.visibility = if (NumberUtils.hasText(address?.attention)) View.VISIBLE else View.GONE

        binding?.address1?.text = address?.address
        binding?.address1?.visibility = if (NumberUtils.hasText(address?.address)) View.VISIBLE else View.GONE

        binding?.address2?.text = address?.street2
        binding?.address2?.visibility = if (NumberUtils.hasText(address?.street2)) View.VISIBLE else View.GONE

        // Joins city and state with a comma only when both have text: city "Pune" and state "MH"
        // give "Pune, MH". A blank city gives the state alone, which may itself be blank and is
        // then hidden.
        val cityAndState: String?
        if (address != null && address.city != null && NumberUtils.hasText(address.city) && NumberUtils.hasText(address.state)) {
            cityAndState = "${address.city}, ${address.state}"
        } else if (address != null && address.city != null && NumberUtils.hasText(address.city)) {
            cityAndState = address.city
        } else {
            cityAndState = address?.state
        }

        binding?.cityAndState?.text = cityAndState
        binding?.cityAndState?.visibility = if (NumberUtils.hasText(cityAndState)) View.VISIBLE else View.GONE

        // Same rule for country and zip: "India" and "411001" give "India, 411001", a country
        // without a zip gives "India", and otherwise the zip is used alone.
        val countryAndPinCode: String?
        if (address != null && address.country != null && NumberUtils.hasText(address.country) &&
            NumberUtils.hasText(address.zip)
        ) {
            countryAndPinCode = "${address.country}, ${address.zip}"
        } else if (address != null && address.country != null && NumberUtils.hasText(address.country)) {
            countryAndPinCode = address.country
        } else {
            countryAndPinCode = address?.zip
        }

        binding?.countryAndPinCode?.text = countryAndPinCode
        binding?.countryAndPinCode?.visibility = if (NumberUtils.hasText(countryAndPinCode)) View.VISIBLE else View.GONE

        // This is plain equality, so a null addressId matches a null selectedAddressId and that
        // card shows as selected.
        val isSelected = address?.addressId == selectedAddressId
        if (!isSelected) {
            binding?.lineItem?.background = ContextCompat.getDrawable(context, R.drawable.ic_zb_unselected_rounded_background)
            binding?.checkmark?.visibility = View.GONE
        } else {
            binding?.lineItem?.background = ContextCompat.getDrawable(context, R.drawable.ic_zb_selected_rounded_background)
            binding?.checkmark?.visibility = View.VISIBLE
        }

        // The more-options button appears only for addresses that have an ID, and only when
        // actions or selection are enabled.
        binding?.moreOption?.visibility = if (NumberUtils.hasText(address?.addressId) &&
            (showActions || allowSelection)
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * A null list shows as empty.
     */
    override fun getItemCount(): Int {
        return addresses?.size ?: 0
    }

    internal inner class AddressViewHolder(
        binding: AddressSpinnerLineItemBinding,
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        val binding: AddressSpinnerLineItemBinding? = binding

        init {
            // The whole card selects the address. The more-options button gets its own
            // ViewClickDispatcher, built with this adapter and holder, so its taps do not pass
            // through onClick below.
            binding.lineItem.setOnClickListener(this)
            binding.moreOption.setOnClickListener(
                ViewClickDispatcher(1, this@AddressListAdapter, this),
            )
        }

        override fun onClick(v: View?) {
            // NO_POSITION comes back while the item is being removed or is not yet laid out;
            // returning early then keeps the list from being indexed with -1. A null addressId is
            // passed on as it is.
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            listener.onAddressSelected(addresses?.get(position)?.addressId)
        }
    }
}
