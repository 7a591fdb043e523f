/*
 * Flattens a tree of line items into one list in depth-first order, tagging each item with its
 * nesting depth.
 */
package app.lineitem;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zoho.invoice.model.items.LineItem;
import com.zoho.invoice.util.NumberUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

@StabilityInferred(parameters = 1)
public final class LineItemFlattener {
    /**
     * Each item is added before its children. For example, a kit at depth 0 with two mapped items
     * yields kit(0), child(1), child(1). A null input list adds nothing.
     */
    public static void flattenLineItems(int i, ArrayList lineItemArrayList, ArrayList arrayList) {
        if (lineItemArrayList != null) {
            for (LineItem lineItem : (ArrayList<LineItem>) lineItemArrayList) {
                boolean isKitItem = lineItem.isKitItem();
                // The depth is written onto the item itself, so an item reached twice keeps the
                // depth of the later visit.
                lineItem.setDepth(i);
                arrayList.add(lineItem);
                // Only kit items are descended into, and only when NumberUtils reports their
                // mapped items as not empty.
                if (isKitItem) {
                    DecimalFormat decimalFormat = NumberUtils.decimalFormat;
                    if (NumberUtils.isNotEmpty(lineItem.getMapped_items())) {
                        flattenLineItems(i + 1, lineItem.getMapped_items(), arrayList);
                    }
                }
            }
        }
    }
}
