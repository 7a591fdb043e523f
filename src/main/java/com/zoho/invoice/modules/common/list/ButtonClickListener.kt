/*
 * Handles two clicks by clickType. 0 retitles an invoice filter header, selects the list
 * presenter's all-filter position and hides the clicked view. Any other value dismisses a dialog,
 * then has a banner activity fetch its API config.
 */
package com.zoho.invoice.modules.common.list

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.databinding.InvoiceFilterBinding
import com.zoho.books.sdk.home.ZohoBooksBannerActivity
import com.zoho.erp.manufacturing.R

class ButtonClickListener(val clickType: Int, val first: Any, val second: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                (first as InvoiceFilterBinding).titleView.text = (second as ListFragment).getText(R.string.zi_select_filters)
                second.selectFilter(second.mListPresenter.allFilterPosition)
                view.visibility = View.GONE
            }
            else -> (first as AlertDialog).dismiss().also { (second as ZohoBooksBannerActivity).fetchApiConfig() }
        }
    }
}
