/*
 * Keeps direct references to the item other-details page's views, and wraps each section's root in
 * a small holder that looks up that section's own child views once. The screen passes in four
 * values through setters. Each setter stores its value, ORs its own bit into dirtyFlags under the
 * instance lock, notifies listeners and requests a rebind. executeBindings writes nothing to this
 * page's own views: it clears the flags and runs the included item-code binding. Only the item and
 * the physical-valuation flag can also arrive through setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.model.items.ItemDetails;
import com.zoho.invoice.model.items.ItemInventorySummary;
import com.zoho.invoice.modules.item.details.CurvedPointedRectangle;

/**
 * The other-details page of an item (item_other_details): its sections, action views and the
 * values the screen hands it (the item, its item-code description, whether physical stock
 * valuation is on, and the inventory summary). The screen fills the views itself.
 */
public final class ItemOtherDetailsBinding extends ViewDataBinding {

    /** A section of the page; root is the section's own layout. */
    public static class Section {
        @NonNull
        public final View root;

        /**
         * The root is stored as given. Each typed subclass dereferences it straight away, so a
         * missing section view fails there with a NullPointerException. A plain Section, such as
         * the tax or inventory section, just keeps the null.
         */
        Section(View root) {
            this.root = root;
        }
    }

    public static final class StockSection extends Section {
        public final View guideIndicator;

        StockSection(View root) {
            super(root);
            // The lookup is scoped to the section's root, so the id only has to be unique inside
            // that section. A missing child is stored as null rather than failing.
            guideIndicator = root.findViewById(R.id.guide_indicator);
        }
    }

    public static final class AddressSection extends Section {
        public final View addressEditView;
        public final TextView addressText;

        AddressSection(View root) {
            super(root);
            addressEditView = root.findViewById(R.id.address_edit_view);
            addressText = root.findViewById(R.id.address_text);
        }
    }

    public static final class CardSection extends Section {
        public final View cardActionView;

        CardSection(View root) {
            super(root);
            cardActionView = root.findViewById(R.id.card_action_view);
        }
    }

    public static final class EInvoiceSection extends Section {
        public final View etimsView;
        public final TextView etimsButton;
        public final View etimsInfo;

        EInvoiceSection(View root) {
            super(root);
            etimsView = root.findViewById(R.id.etims_view);
            etimsButton = root.findViewById(R.id.etims_button);
            etimsInfo = root.findViewById(R.id.etims_info);
        }
    }

    public static final class TooltipLayout extends Section {
        public final CurvedPointedRectangle curvedPointedRectangle;

        TooltipLayout(View root) {
            super(root);
            // Type inference casts findViewById's result to CurvedPointedRectangle, so a view of
            // another type under this id throws ClassCastException while the binding is built.
            curvedPointedRectangle = root.findViewById(R.id.curved_pointed_rectangle);
        }
    }

    public static final class ExpandableSection extends Section {
        public final View expandableContent;
        public final ImageView arrowIcon;

        ExpandableSection(View root) {
            super(root);
            expandableContent = root.findViewById(R.id.expandable_content);
            arrowIcon = root.findViewById(R.id.arrow_icon);
        }
    }

    public final View scrollTarget;
    public final StockSection stockSection;
    /**
     * This is an included binding: invalidateAll, hasPendingBindings and executeBindings each pass
     * through to it as well.
     */
    public final ItemCodeDetailsViewBinding itemCodeSection;
    public final View gpsActionView;
    public final View secondaryActionView;
    public final View primaryActionView;
    public final View shareButton;
    public final View shareLabel;
    public final AddressSection addressSection;
    public final CardSection cardSection;
    public final ImageView expandIcon;
    public final Section taxSection;
    public final LinearLayout salesPurchaseInfo;
    public final LinearLayout purchaseInfo;
    public final LinearLayout purchaseRow;
    public final View salesDescriptionInfo;
    public final EInvoiceSection einvoiceSection;
    public final TextView warehouseText;
    public final View hsnCodeView;
    public final LinearLayout customFieldsLayout;
    public final Section inventorySection;
    public final View storageLocationView;
    public final LinearLayout locationContainer;
    public final LinearLayout detailsLayout;
    public final View targetLayout;
    public final View targetView;
    public final TooltipLayout tooltipLayout;
    public final ExpandableSection expandableSection;

    /**
     * These values are written by the setters below, each of which also sets its dirty bit.
     * Getters exist only for the item and the inventory summary.
     */
    @Nullable
    private ItemDetails itemDetails;
    @Nullable
    private String itemCodeDescription;
    @Nullable
    private Boolean physicalValuationEnabled;
    @Nullable
    private ItemInventorySummary inventorySummary;

    /**
     * The bits are 0x1 for the item, 0x2 for the item-code description, 0x4 for physical
     * valuation, 0x8 for the inventory summary and 0x10 for full invalidation. The value -1 (every
     * bit set) lasts only until the constructor's invalidateAll replaces it with 0x10, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    /**
     * The (Object) cast selects ViewDataBinding's Object-typed constructor. The 0 means no
     * observable fields are tracked, so onFieldChange has nothing to handle.
     */
    public ItemOtherDetailsBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        super((Object) component, root, 0);
        scrollTarget = root.findViewById(R.id.scroll_target);
        // Each holder is built right after its root is found, and the holder's constructor then
        // looks up that section's children.
        stockSection = new StockSection(root.findViewById(R.id.stock_section));
        // The included item-code layout gets a binding of its own, built with this binding's
        // component.
        itemCodeSection = new ItemCodeDetailsViewBinding(root.findViewById(R.id.item_code_section), component);
        gpsActionView = root.findViewById(R.id.gps_action_view);
        secondaryActionView = root.findViewById(R.id.secondary_action_view);
        primaryActionView = root.findViewById(R.id.primary_action_view);
        shareButton = root.findViewById(R.id.share_button);
        shareLabel = root.findViewById(R.id.share_label);
        addressSection = new AddressSection(root.findViewById(R.id.address_section));
        cardSection = new CardSection(root.findViewById(R.id.card_section));
        expandIcon = root.findViewById(R.id.expand_icon);
        taxSection = new Section(root.findViewById(R.id.tax_section));
        salesPurchaseInfo = root.findViewById(R.id.sales_purchase_info);
        purchaseInfo = root.findViewById(R.id.purchase_info);
        purchaseRow = root.findViewById(R.id.purchase_row);
        salesDescriptionInfo = root.findViewById(R.id.sales_description_info);
        einvoiceSection = new EInvoiceSection(root.findViewById(R.id.einvoice_section));
        warehouseText = root.findViewById(R.id.warehouse_text);
        hsnCodeView = root.findViewById(R.id.hsn_code_view);
        customFieldsLayout = root.findViewById(R.id.custom_fields_layout);
        inventorySection = new Section(root.findViewById(R.id.inventory_section));
        storageLocationView = root.findViewById(R.id.storage_location_view);
        locationContainer = root.findViewById(R.id.location_container);
        detailsLayout = root.findViewById(R.id.details_layout);
        targetLayout = root.findViewById(R.id.target_layout);
        targetView = root.findViewById(R.id.target_view);
        tooltipLayout = new TooltipLayout(root.findViewById(R.id.tooltip_layout));
        expandableSection = new ExpandableSection(root.findViewById(R.id.expandable_section));
        // This registers the binding on the root view's tag. invalidateAll then marks everything
        // dirty and requests the first rebind; it has to run after itemCodeSection is assigned,
        // because it calls into it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * For example, right after construction dirtyFlags is 0x10. This call makes it 0x11 and
     * notifies property id 29, the same id setVariable accepts for the item.
     */
    public void setItemDetails(@Nullable ItemDetails itemDetails) {
        this.itemDetails = itemDetails;
        markDirty(0x1L, 29);
    }

    @Nullable
    public ItemDetails getItemDetails() {
        return itemDetails;
    }

    /**
     * This uses bit 0x2 and notifies property id 0, the same id setInventorySummary uses. Neither
     * of these two values can be set through setVariable.
     */
    public void setItemCodeDescription(@Nullable String itemCodeDescription) {
        this.itemCodeDescription = itemCodeDescription;
        markDirty(0x2L, 0);
    }

    public void setPhysicalValuationEnabled(@Nullable Boolean physicalValuationEnabled) {
        this.physicalValuationEnabled = physicalValuationEnabled;
        markDirty(0x4L, 24);
    }

    @Nullable
    public ItemInventorySummary getInventorySummary() {
        return inventorySummary;
    }

    public void setInventorySummary(@Nullable ItemInventorySummary inventorySummary) {
        this.inventorySummary = inventorySummary;
        markDirty(0x8L, 0);
    }

    /**
     * This is shared by all four setters. The flag is ORed in under the instance lock, so bits set
     * concurrently with executeBindings' reset are not lost. Listener notification and the rebind
     * request happen outside the lock.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized (this) {
            dirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        // requestRebind schedules the pending bindings instead of running them at once, so several
        // setter calls in a row lead to one binding pass.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: any bits already pending collapse into the single
            // full-invalidation bit.
            dirtyFlags = 0x10L;
        }
        itemCodeSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true while any of this page's bits is set. Only when none is set does it
        // ask the included item-code binding, so a pending change on either side keeps the whole
        // binding pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return itemCodeSection.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 29 is the item and 24 the physical valuation flag, as the item layouts number them.
        if (29 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of returning false.
            setItemDetails((ItemDetails) variable);
        } else if (24 == variableId) {
            setPhysicalValuationEnabled((Boolean) variable);
        } else {
            // Any other id is refused, including the item-code description and the inventory
            // summary, which can only be set through their own setters.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the included binding runs. A setter called during that pass
        // therefore sets a fresh bit and schedules another pass, instead of having its bit wiped.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(itemCodeSection);
    }
}
