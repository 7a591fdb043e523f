package com.zoho.invoice.modules.item.details

import com.zoho.invoice.model.items.ItemInventorySummary

/** The item details screen as its presenter updates it. */
interface ItemDetailsView {
    /** The item code row; null hides it. */
    fun showItemDetails(itemCodeDetails: ItemCodeDetailsUiModel?)

    /** The stock still to be shipped, invoiced, billed and received; null hides the section. */
    fun showInventorySummary(itemInventorySummary: ItemInventorySummary?)
}
