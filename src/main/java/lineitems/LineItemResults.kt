package lineitems

import com.zoho.invoice.model.items.LineItem
import com.zoho.invoice.ui.voiceInput.match.MatchedInvoiceDraft

/**
 * The draft's matched lines as transaction line items (item id, name and the heard quantity); a
 * line that matched no item is left out.
 */
fun MatchedInvoiceDraft.resolveLineItemResults(): ArrayList<LineItem> =
    items.mapNotNullTo(ArrayList()) { line ->
        line.match?.let { option ->
            LineItem().apply {
                item_id = option.id
                name = option.name
                quantity = line.quantity
            }
        }
    }
