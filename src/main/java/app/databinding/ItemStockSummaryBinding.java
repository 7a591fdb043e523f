/*
 * Binds an item's inventory summary and its purchase and sale flags into a card holding four
 * included stock-detail rows, each given a label, a formatted value, a has-value flag and a
 * visibility. The setters and the row-change callbacks record what changed as bits in dirtyFlags
 * while holding the object's lock, then request a rebind. executeBindings later takes and clears
 * those bits, recomputes only the values whose bits are set, pushes them into the rows, and then
 * runs each row's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also pass through to all four rows, so the rows stay in step with this parent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.model.items.ItemDetails;
import com.zoho.invoice.model.items.ItemInventorySummary;
import com.zoho.invoice.util.NumberUtils;

import util.CachedKeySet;

public final class ItemStockSummaryBinding extends ItemStockSummaryBindingBase {

    /**
     * Tells the inflation helper which child layouts sit under which parent views: seven binding
     * slots, where the views at indexes 1 and 2 each include two copies of the stock-detail
     * layout, at slots 3–4 and 5–6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @NonNull
    public final LinearLayout container;
    /**
     * Bit set of pending work: 0x1 to 0x8 for the four rows reporting a change, 0x10 for a new
     * summary, 0x20 for new item details, and 0x40 for a full invalidation. It starts at -1, so
     * every bit reads as pending until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(
                1, new String[]{"item_stock_detail_layout", "item_stock_detail_layout"}, new int[]{3, 4}, new int[]{R.layout.item_stock_detail_layout, R.layout.item_stock_detail_layout});
        INCLUDES.setIncludes(
                2, new String[]{"item_stock_detail_layout", "item_stock_detail_layout"}, new int[]{5, 6}, new int[]{R.layout.item_stock_detail_layout, R.layout.item_stock_detail_layout});
    }

    public ItemStockSummaryBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // mapBindings walks the inflated tree and fills a seven-entry array guided by INCLUDES;
        // the private constructor then picks views and child bindings out of it by index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, INCLUDES, null));
    }

    private ItemStockSummaryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The four child row bindings are taken from slots 6, 5, 4 and 3 in that order, and the
        // base constructor stores them in its row fields.
        super(component, root, (ItemStockDetailBinding) bindings[6],
                (ItemStockDetailBinding) bindings[5],
                (ItemStockDetailBinding) bindings[4],
                (ItemStockDetailBinding) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        // Only the view at index 1 is kept as a field; the card at index 0 and the layout at index
        // 2 just have their tags cleared.
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Each row is attached to this binding as its parent before invalidateAll marks everything
        // for the first bind.
        setContainedBinding(billedBinding);
        setContainedBinding(invoicedBinding);
        setContainedBinding(receivedBinding);
        setContainedBinding(shippedBinding);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs the bit, because 0x40 alone stands for "everything":
            // both masks that executeBindings tests (0x50 and 0x60) include it.
            dirtyFlags = 0x40L;
        }
        shippedBinding.invalidateAll();
        receivedBinding.invalidateAll();
        invoicedBinding.invalidateAll();
        billedBinding.invalidateAll();
        // Only schedules executeBindings; it does not run it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits under the lock first, then asks each row in turn,
            // stopping at the first row that has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shippedBinding.hasPendingBindings()) {
            return true;
        }
        if (receivedBinding.hasPendingBindings()) {
            return true;
        }
        if (invoicedBinding.hasPendingBindings()) {
            return true;
        }
        if (billedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes id 16 to setSummary and id 29 to setItemDetails. Any other id returns false so
        // the caller knows it was not handled. A value of the wrong type fails at the cast.
        if (16 == variableId) {
            setSummary((ItemInventorySummary) variable);
        } else if (29 == variableId) {
            setItemDetails((ItemDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSummary(@Nullable ItemInventorySummary summary) {
        // The reference is stored before bit 0x10 is set. A null summary is allowed and later
        // leaves all four quantities null.
        this.itemSummary = summary;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setItemDetails(@Nullable ItemDetails itemDetails) {
        // The same pattern as setSummary, using bit 0x20 and property 29. A null value later makes
        // both flags false.
        this.itemDetails = itemDetails;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids 0 to 3 to the four row handlers; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeShippedBinding((ItemStockDetailBinding) object, fieldId);
            case 1:
                return onChangeReceivedBinding((ItemStockDetailBinding) object, fieldId);
            case 2:
                return onChangeInvoicedBinding((ItemStockDetailBinding) object, fieldId);
            case 3:
                return onChangeBilledBinding((ItemStockDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShippedBinding(ItemStockDetailBinding shippedBinding, int fieldId) {
        // Only fieldId 0 from a row counts as a change: it sets that row's bit (0x1 here) and
        // returns true, and other ids are ignored. The next three handlers repeat this with bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReceivedBinding(ItemStockDetailBinding receivedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInvoicedBinding(ItemStockDetailBinding invoicedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBilledBinding(ItemStockDetailBinding billedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing the bits inside one lock means a setter that runs during
            // this pass sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemInventorySummary summary = this.itemSummary;
        ItemDetails itemDetails = this.itemDetails;
        java.lang.String qtyToBeShippedFormatted = null;
        boolean qtyToBeShippedFormattedHasText = false;
        java.lang.String formatNumberItemStockToBeShipped = null;
        java.lang.String qtyToBeInvoicedFormatted = null;
        boolean qtyToBeInvoicedFormattedHasText = false;
        java.lang.String formatNumberItemStockToBeInvoiced = null;
        java.lang.String qtyToBeBilledFormatted = null;
        boolean qtyToBeBilledFormattedHasText = false;
        java.lang.String formatNumberItemStockToBeBilled = null;
        java.lang.String qtyToBeReceivedFormatted = null;
        boolean qtyToBeReceivedFormattedHasText = false;
        java.lang.String formatNumberItemStockToBeReceived = null;

        // Mask 0x50 means a new summary or a full invalidation. Each of the four formatted
        // quantities goes through NumberUtils twice, once for the display text and once for the
        // has-text flag. When summary is null, all four inputs passed in are null.
        if ((dirtyFlags & 0x50L) != 0) {
            if (summary != null) {
                qtyToBeShippedFormatted = summary.getQty_to_be_shipped_formatted();
                qtyToBeInvoicedFormatted = summary.getQty_to_be_invoiced_formatted();
                qtyToBeBilledFormatted = summary.getQty_to_be_billed_formatted();
                qtyToBeReceivedFormatted = summary.getQty_to_be_received_formatted();
            }
            qtyToBeShippedFormattedHasText = NumberUtils.hasText(qtyToBeShippedFormatted);
            formatNumberItemStockToBeShipped = NumberUtils.formatNumber(qtyToBeShippedFormatted);
            formatNumberItemStockToBeInvoiced = NumberUtils.formatNumber(qtyToBeInvoicedFormatted);
            qtyToBeInvoicedFormattedHasText = NumberUtils.hasText(qtyToBeInvoicedFormatted);
            qtyToBeBilledFormattedHasText = NumberUtils.hasText(qtyToBeBilledFormatted);
            formatNumberItemStockToBeBilled = NumberUtils.formatNumber(qtyToBeBilledFormatted);
            qtyToBeReceivedFormattedHasText = NumberUtils.hasText(qtyToBeReceivedFormatted);
            formatNumberItemStockToBeReceived = NumberUtils.formatNumber(qtyToBeReceivedFormatted);
        }

        boolean ItemDetailsCanBePurchased = false;
        boolean ItemDetailsCanBeSold = false;
        int billedBindingRootVISIBLEGONE = 0;
        int invoicedBindingRootVISIBLEGONE = 0;
        int receivedBindingRootVISIBLEGONE = 0;
        int shippedBindingRootVISIBLEGONE = 0;
        // Mask 0x60 means new item details or a full invalidation. With null details both flags
        // stay false, so the billed and invoiced rows also get 8 (GONE).
        if ((dirtyFlags & 0x60L) != 0) {
            if (itemDetails != null) {
                ItemDetailsCanBePurchased = itemDetails.getCan_be_purchased();
                ItemDetailsCanBeSold = itemDetails.getCan_be_sold();
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (ItemDetailsCanBePurchased) {
                    dirtyFlags |= 0x40100L;
                } else {
                    dirtyFlags |= 0x20080L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (ItemDetailsCanBeSold) {
                    dirtyFlags |= 0x404000L;
                } else {
                    dirtyFlags |= 0x202000L;
                }
            }
            if (ItemDetailsCanBePurchased) {
                CachedKeySet.load(getRoot().getContext());
            }
            // The purchase flag drives only this row and the sale flag only the invoiced row.
            // Example: can_be_purchased true and can_be_sold false gives 0 (VISIBLE) here and 8
            // for the invoiced row.
            billedBindingRootVISIBLEGONE = (ItemDetailsCanBePurchased) ? 0 : 8;

            if (ItemDetailsCanBeSold) {
                CachedKeySet.load(getRoot().getContext());
            }
            invoicedBindingRootVISIBLEGONE = (ItemDetailsCanBeSold) ? 0 : 8;

            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= 0x8000L;
            }

            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= 0x80000L;
            }

            // the received and shipped rows are always hidden
            receivedBindingRootVISIBLEGONE = 8;
            shippedBindingRootVISIBLEGONE = 8;
        }
        // Runs only on a full invalidation, never for a summary or details change alone.
        if ((dirtyFlags & 0x40L) != 0) {
            CachedKeySet.load(getRoot().getContext());
            dirtyFlags |= 0x200L;
            CachedKeySet.load(getRoot().getContext());
            CachedKeySet.load(getRoot().getContext());
            dirtyFlags |= 0x800L;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            CachedKeySet.load(getRoot().getContext());
            CachedKeySet.load(getRoot().getContext());
            // On each full invalidation the container view is set to GONE, and every row label is
            // reloaded from string resources. Labels are not touched on any other rebind.
            container.setVisibility(8);
            billedBinding.setLabel(getRoot().getResources().getString(R.string.zb_items_to_be_billed_formatted));
            invoicedBinding.setLabel(getRoot().getResources().getString(R.string.zb_items_to_be_invoiced_formatted));
            receivedBinding.setLabel(getRoot().getResources().getString(R.string.zb_items_to_be_received_formatted));
            shippedBinding.setLabel(getRoot().getResources().getString(R.string.zb_items_to_be_shipped_formatted));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Values and has-value flags are pushed only under the summary mask, so an
            // item-details change alone keeps the values shown before.
            billedBinding.setValue(formatNumberItemStockToBeBilled);
            this.billedBinding.setHasValue(qtyToBeBilledFormattedHasText);
            invoicedBinding.setValue(formatNumberItemStockToBeInvoiced);
            invoicedBinding.setHasValue(qtyToBeInvoicedFormattedHasText);

            receivedBinding.setValue(formatNumberItemStockToBeReceived);
            this.receivedBinding.setHasValue(qtyToBeReceivedFormattedHasText);

            shippedBinding.setValue(formatNumberItemStockToBeShipped);
            this.shippedBinding.setHasValue(qtyToBeShippedFormattedHasText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Visibilities are applied only under the details mask; a summary-only change leaves
            // the rows as they were.
            this.billedBinding.getRoot().setVisibility(billedBindingRootVISIBLEGONE);
            invoicedBinding.getRoot().setVisibility(invoicedBindingRootVISIBLEGONE);
            receivedBinding.getRoot().setVisibility(receivedBindingRootVISIBLEGONE);
            this.shippedBinding.getRoot().setVisibility(shippedBindingRootVISIBLEGONE);
        }
        // Running each row's pending bindings now makes the labels, values and visibilities just
        // set take effect within this same pass.
        executeBindingsOn(this.shippedBinding);
        executeBindingsOn(receivedBinding);
        executeBindingsOn(invoicedBinding);
        executeBindingsOn(billedBinding);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed to every row as well as to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        shippedBinding.setLifecycleOwner(lifecycleOwner);
        this.receivedBinding.setLifecycleOwner(lifecycleOwner);
        this.invoicedBinding.setLifecycleOwner(lifecycleOwner);
        this.billedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
