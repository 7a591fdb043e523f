/*
 * Runs one action on b when posted, chosen by a. The actions decline a surface request, run a card
 * reader controller step, hide the sign-up view, run a deferred email action, wire up item
 * location rows, show an action panel's view, or run a side sheet's settle step. Each case casts b
 * to its own type, so a and b must be paired correctly.
 */
package androidx.camera.core

import android.view.View
import android.widget.TextView
import androidx.core.view.forEachIndexed
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.launcher.GSFragmentActivity
import com.zoho.invoice.modules.common.details.email.EmailTransactionActivity
import com.zoho.invoice.modules.item.details.ItemLocationClickListener
import com.zoho.invoice.modules.item.details.ItemOtherDetailsFragment
import com.zoho.invoice.util.NumberUtils
import app.databinding.ActionPanel

class p0_2(
    val b: Any,
    val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            0 -> (b as SurfaceRequest).willNotProvideSurface()
            1 -> BBDeviceController.C1(b as BBDeviceController)
            2 -> (b as GSFragmentActivity).findViewById<View>(R.id.signup).setVisibility(View.GONE)
            3 -> EmailTransactionActivity.runDeferredAction(b as EmailTransactionActivity)
            4 -> {
                val fragment = b as ItemOtherDetailsFragment
                val presenter = fragment.mPresenter
                val locationList = presenter.itemDetails?.locationList
                val physicalValuationEnabled = presenter.isPhysicalValuationEnabled()
                val binding = fragment.binding
                val container = binding?.locationContainer

                // Rows are matched to locationList by index, so a row with no matching entry gets
                // a null item and its bin text is hidden.
                container?.forEachIndexed { index, view ->
                    val stockOnHandText = view.findViewById<TextView>(R.id.stock_on_hand_text)
                    val accStockOnHandText = view.findViewById<TextView>(R.id.acc_stock_on_hand_text)
                    val viewBinText = view.findViewById<TextView>(R.id.view_bin_text)
                    val accViewBinText = view.findViewById<TextView>(R.id.acc_view_bin_text)
                    val item = locationList?.getOrNull(index)
                    // One listener per row is shared by that row's stock text and bin text.
                    val listener = ItemLocationClickListener(fragment, item, 0)

                    // When physical valuation is enabled, the code uses the acc_ views and
                    // locationAvailableStock, and otherwise it uses the plain views and
                    // locationActualAvailableStock.
                    if (physicalValuationEnabled) {
                        if (item != null &&
                            item.isStorageLocationEnabled &&
                            NumberUtils.isNumber(item.locationAvailableStock, true)
                        ) {
                            accViewBinText?.setVisibility(View.VISIBLE)
                            accStockOnHandText?.setClickable(true)
                            accStockOnHandText?.setOnClickListener(listener)
                            accViewBinText?.setOnClickListener(listener)
                        } else {
                            // Only the bin text is hidden, so the stock text keeps any clickable
                            // state or listener set by an earlier run.
                            accViewBinText?.setVisibility(View.GONE)
                        }
                    } else {
                        if (item != null &&
                            item.isStorageLocationEnabled &&
                            NumberUtils.isNumber(item.locationActualAvailableStock, true)
                        ) {
                            viewBinText?.setVisibility(View.VISIBLE)
                            stockOnHandText?.setClickable(true)
                            stockOnHandText?.setOnClickListener(listener)
                            viewBinText?.setOnClickListener(listener)
                        } else {
                            viewBinText?.setVisibility(View.GONE)
                        }
                    }
                }
            }
            5 -> {
                val panel = b as ActionPanel
                // Nothing happens when the panel has no action view.
                panel.actionView?.setVisibility(View.VISIBLE)
            }
            else -> {
                // The side sheet's settle step: the library's own runnable of its state settling
                // tracker, which continues settling or sets the target state once it is reached.
                val settle = b.javaClass.getDeclaredField("continueSettlingRunnable")
                // getDeclaredField sees only fields declared on b's own class, not inherited ones,
                // and the access flag lets the private field be read.
                settle.isAccessible = true
                (settle.get(b) as Runnable).run()
            }
        }
    }
}
