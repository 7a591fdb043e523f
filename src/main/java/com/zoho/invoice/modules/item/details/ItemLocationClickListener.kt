/*
 * Handles a click on an item's location entry or value, chosen by mode. Mode 0 copies the
 * presenter's item details into a new LineItem tagged with the clicked warehouse location. It then
 * packs that line item into a Bundle with the location name, the formatted available stock and a
 * fetch-from-server flag. Other modes cast the data to String and pass it to the owner's
 * onValueClicked.
 */
package com.zoho.invoice.modules.item.details

import android.os.Bundle
import android.view.View
import com.zoho.invoice.base.BaseFragment2
import com.zoho.invoice.common.CustomHashMap
import com.zoho.invoice.model.items.LineItem
import com.zoho.invoice.model.items.WarehouseLocation
import app.constants.Constants
import app.payment.BaseFragment
import java.io.Serializable
import util.AppConstants

class ItemLocationClickListener(private val owner: BaseFragment2, private val data:Serializable?, private val mode : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                val fragment = owner as ItemOtherDetailsFragment
                // A null location is allowed; its id, name and stock then become null in the line
                // item and the bundle.
                val location = data as WarehouseLocation?
                val lineItem = LineItem()
                lineItem.item_id = fragment.mPresenter.itemDetails?.item_id
                lineItem.sku = fragment.mPresenter.itemDetails?.sku
                lineItem.name = fragment.mPresenter.itemDetails?.name
                lineItem.unit = fragment.mPresenter.itemDetails?.unit
                // Storage location tracking defaults to false when item details are not loaded.
                lineItem.is_storage_location_enabled = fragment.mPresenter.itemDetails?.is_storage_location_enabled ?: false
                lineItem.image_document_id = fragment.mPresenter.itemDetails?.image_document_id
                lineItem.warehouseLocationID = location?.locationId
                val bundle = Bundle()
                bundle.putString("location_name", location?.locationName)
                bundle.putString("total_quantity", location?.locationActualAvailableStockFormatted)
                bundle.putSerializable(AppConstants.LINE_ITEM, lineItem)
                bundle.putBoolean("fetch_bin_detail_from_server", true)
                if (fragment.childFragmentManager.findFragmentByTag("tracking_details_fragment") == null) {
                    val valueMap: CustomHashMap<Int, String> = AppConstants.valueMap
                }
            }
            else -> {
                (owner as BaseFragment).onValueClicked(data as String)
            }
        }
    }
}
