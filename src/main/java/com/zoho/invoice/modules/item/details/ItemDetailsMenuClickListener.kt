/*
 * Handles a click in one of two ways, chosen by mode. Mode 0 shows the item code's info text as a
 * Balloon tooltip above the binding's info icon, tied to the fragment's view lifecycle. Any other
 * mode builds a PopupMenu on the clicked view from the action list and hands selections to an
 * InvoiceMenuItemClickListener that wraps the owner.
 */
package com.zoho.invoice.modules.item.details

import android.view.Menu
import android.view.View
import androidx.appcompat.app.l
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import nn.ActionItem
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.modules.invoice.InvoiceActionHandler
import com.zoho.modules.invoice.InvoiceMenuItemClickListener
import app.databinding.ItemCodeDetailsViewBinding

/**
 * owner, view and data are cast per mode. Mode 0 needs ItemOtherDetailsFragment,
 * ItemCodeDetailsViewBinding and ItemCodeDetailsUiModel. Other modes need an
 * InvoiceActionHandler owner, a BaseActivity view and an ArrayList<ActionItem> as data.
 */
class ItemDetailsMenuClickListener(private val owner : Any, private val view: Any, private val mode : Int, private val data: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val fragment = owner as ItemOtherDetailsFragment
                val binding = view as ItemCodeDetailsViewBinding
                val codeDetails = data as ItemCodeDetailsUiModel
                val infoIcon = binding.infoIcon
                val infoDescription = codeDetails.infoDescription
                // Show the item code description as a tooltip anchored to the info icon
                if (!infoDescription.isNullOrBlank()) {
                    val mActivity = fragment.mActivity
                    val builder = Balloon.Builder(mActivity)
                        .setText(infoDescription)
                        .setTextSize(13f)
                        .setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                        .setBackgroundColor(ContextCompat.getColor(mActivity, R.color.zb_primary_text))
                        .setMaxWidthRatio(0.7f)
                        .setWidth(BalloonSizeSpec.WRAP)
                    // The same 2dp dimension pads both axes, and the 4dp one sets the side
                    // margins, corner radius and arrow size.
                    val dimensionPixelSize = fragment.resources.getDimensionPixelSize(R.dimen.zf_size_2dp)
                    builder.setPaddingHorizontal(dimensionPixelSize)
                    builder.setPaddingVertical(dimensionPixelSize)
                    val smallSpacing = fragment.resources.getDimensionPixelSize(R.dimen.zf_size_4dp).toFloat()
                    builder.marginLeft = l.b(smallSpacing, 1)
                    builder.marginRight = l.b(smallSpacing, 1)
                    builder.setCornerRadius(fragment.resources.getDimension(R.dimen.zf_size_4dp))
                    builder.setArrowSize(fragment.resources.getDimensionPixelSize(R.dimen.zf_size_4dp))
                    // The arrow points at the anchor icon rather than at the balloon's centre, and
                    // a tap on the balloon closes it.
                    builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    builder.setDismissWhenClicked(true)
                    builder.setLifecycleOwner(fragment.viewLifecycleOwner)
                    builder.build().showAlignTop(infoIcon)
                }
            }
            else -> {
                // The clicked view must be non-null here because it anchors the popup.
                val popup = PopupMenu(view as BaseActivity, v!!)
                val menu = popup.menu as? MenuBuilder
                // Icons are only forced visible when the menu is a MenuBuilder; with the as? cast,
                // any other menu type leaves them hidden.
                menu?.setOptionalIconsVisible(true)
                for (i in 0 until (data as ArrayList<ActionItem>).size) {
                    val actionItem = data[i]
                    // Each item uses i as both its id and its order, so the menu keeps list order;
                    // for example, the third action gets id 2.
                    val menuItem = popup.menu.add(Menu.NONE, i, i, actionItem.title)
                    actionItem.iconRes?.let {
                        menuItem.setIcon(it)
                    }
                }
                val invoiceMenuItemClickListener = (owner as InvoiceActionHandler)
                popup.setOnMenuItemClickListener(InvoiceMenuItemClickListener(0, (data as ArrayList<ActionItem>), invoiceMenuItemClickListener))
                popup.show()
            }
        }
    }
}
