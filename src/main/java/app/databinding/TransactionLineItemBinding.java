/*
 * Binds a LineItem and a selected quantity-status option into a transaction line-item row that
 * nests two included bindings, one for the item name and one for the quantity status. The
 * constructor resolves all 13 view slots with mapBindings, clears their binding tags and calls
 * invalidateAll. setVariable marks bit 2 (selected option) or 4 (line item), and a change in the
 * item-name child marks bit 1. executeBindings then pushes values into this layout's views and
 * into both children, and finally executes the children's pending bindings in the same pass.
 */
package app.databinding;

import android.text.SpannedString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoLightTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.items.LineItem;
import com.zoho.invoice.util.AppUtil;
import com.zoho.invoice.util.BindingAdaptersKt;

public final class TransactionLineItemBinding extends TransactionLineItemBaseBinding  {

    /**
     * Declares 13 slots; the layout in slot 2 includes the item-name layout in slot 7 and the
     * quantity-status layout in slot 8.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views with ids that take no expressions get slots 9 to 12 so they can be handed to the base
     * class.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 1 item-name child changed, 2 selected option, 4 line item, 8 full invalidate; 16/32
     * and 64/128 record branches taken. Guarded by this object's lock.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout detailsLayout;

    @Nullable
    public final QuantityStatusBinding quantityStatusBinding;

    @NonNull
    public final FrameLayout containerLayout;

    /**
     * Forwards the owner to both included bindings so that they observe the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemNameLayout.setLifecycleOwner(lifecycleOwner);
        quantityStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(2,
            new String[] {"item_name_with_kit_chip_layout", "transaction_details_line_item_quantity_status"},
            new int[] {7, 8},
            new int[] {R.layout.item_name_with_kit_chip_layout, R.layout.transaction_details_line_item_quantity_status});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.divider_container, 9);
        viewIdMap.put(R.id.line_item_details, 10);
        viewIdMap.put(R.id.item_image, 11);
        viewIdMap.put(R.id.tracking_details, 12);
    }

    public TransactionLineItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree from root and returns an array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private TransactionLineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[9], (ItemNameKitChipBinding) bindings[7],
                (LinearLayout) bindings[10], (RobotoRegularTextView) bindings[6],
                (RobotoLightTextView) bindings[5], (RobotoRegularTextView) bindings[3],
                (RobotoRegularTextView) bindings[12]);

        // invalidateAll at the end of the constructor replaces this with 8.
        this.dirtyFlags = -1;

        ImageView itemImage = (ImageView)bindings[11];
        detailsLayout = (LinearLayout)bindings[4];
        // Registers the child as contained, so its rebind requests go through this binding.
        setContainedBinding(itemNameLayout);

        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        locationName.setTag(null);
        locationLabel.setTag(null);

        LinearLayout rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        containerLayout = (FrameLayout)bindings[1];
        containerLayout.setTag(null);
        LinearLayout itemDetailsLayout = (LinearLayout)bindings[2];
        itemDetailsLayout.setTag(null);
        quantityStatusBinding = (QuantityStatusBinding)bindings[8];
        setContainedBinding(quantityStatusBinding);

        detailsLayout.setTag(null);
        quantityRateText.setTag(null);

        // Links the root view to this binding so that a lookup on the root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String selectedOption;
        LineItem lineItem;
        boolean isEmpty;
        int containerVisibility, imageVisibilityBasedOnState;
        String itemName;
        SpannedString quantityWithRate;
        String warehouseLocationName;
        String comboType;
        String comboTypeFormatted;
        String imageId;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        selectedOption = selectedQuantityStatusOption;
        lineItem = this.lineItem;
        comboType = null;
        containerVisibility = 0;
        imageVisibilityBasedOnState = 0;
        imageId = null;
        quantityWithRate = null;
        itemName = null;
        warehouseLocationName = null;
        comboTypeFormatted = null;
        // Image visibility comes from an app-level setting rather than from any variable, so it is
        // re-read only on a full invalidate (bit 8).
        if ((dirtyFlags & (long)8) != 0) {
            dirtyFlags |= AppUtil.shouldShowItemImage(getRoot().getContext()) ? (long)32 : (long)16;
        }
        // 12 = line item bit 4 plus invalidate bit 8.
        if ((dirtyFlags & (long)12) != 0) {
            if (lineItem != null) {
                imageId = lineItem.getImage_document_id();
                comboTypeFormatted = lineItem.getCombo_type_formatted();
                warehouseLocationName = lineItem.getWarehouseLocationName();
                quantityWithRate = lineItem.getFormattedQuantityWithRateString(getRoot().getContext(), true);
                comboType = lineItem.getCombo_type();
                itemName = lineItem.getName();
            }
            // TextUtils.isEmpty is true for null or "", so a null line item or a missing location
            // hides the details layout.
            isEmpty = TextUtils.isEmpty(warehouseLocationName);
            if ((dirtyFlags & (long)12) != 0) {
                if (isEmpty) {
                    dirtyFlags |= (long)64;
                }
                else {
                    dirtyFlags |= (long)128;
                }
            }
            containerVisibility = isEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & (long)8) != 0) {
            imageVisibilityBasedOnState = AppUtil.shouldShowItemImage(getRoot().getContext()) ? View.VISIBLE : View.GONE;
        }
        // With a null line item, the children and text views receive nulls and the image loader
        // gets a null id.
        if ((dirtyFlags & (long)12) != 0) {
            itemNameLayout.setItemName(itemName);
            itemNameLayout.setComboType(comboType);
            itemNameLayout.setComboTypeFormatted(comboTypeFormatted);
            TextViewBindingAdapter.setText(locationName, warehouseLocationName);
            BindingAdaptersKt.loadBorderedImage(containerLayout, imageId);
            quantityStatusBinding.setLineItem(lineItem);

            detailsLayout.setVisibility(containerVisibility);

            TextViewBindingAdapter.setText(quantityRateText, quantityWithRate);
        }
        if ((dirtyFlags & (long)8) != 0) {
            // A label "X" is shown as "X: ".
            TextViewBindingAdapter.setText(locationLabel, AppUtil.getLocationLabel(getRoot().getContext()).concat(": "));
            containerLayout.setVisibility(imageVisibilityBasedOnState);
        }
        // 10 = selected option bit 2 plus bit 8.
        if ((dirtyFlags & (long)10) != 0) {
            quantityStatusBinding.setSelectedQuantityStatusOption(selectedOption);
        }

        // Runs only after the setters above, so the children render the values given in this pass
        // without waiting for their own frame.
        ViewDataBinding.executeBindingsOn(itemNameLayout);
        ViewDataBinding.executeBindingsOn(quantityStatusBinding);
    }

    /**
     * Invalidates both children as well, so a full refresh reaches the included layouts too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = (long)8;
        }
        itemNameLayout.invalidateAll();
        quantityStatusBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either child has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (itemNameLayout.hasPendingBindings()) {
            return true;
        }
        if (quantityStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 32 sets the selected quantity-status option and id 10 sets the line item; any other id is
     * ignored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            this.selectedQuantityStatusOption = (String) variable;
            synchronized (this) {
                    this.dirtyFlags |= (long)2;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        } else if (10 == variableId) {
            this.lineItem = (LineItem) variable;
            synchronized (this) {
                    this.dirtyFlags |= (long)4;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local field 0 is the included item-name binding.
            switch (localFieldId) {
                case 0:
                    return onChangeItemNameLayout((ItemNameKitChipBinding) object, fieldId);
                default:
                    return false;
            }
        }

        /**
         * Only field id 0 sets bit 1. That bit is in none of the masks executeBindings tests (8,
         * 10, 12), so a pass caused by it alone writes no views here and just re-executes the
         * children.
         */
        private boolean onChangeItemNameLayout(ItemNameKitChipBinding binding, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                        this.dirtyFlags |= (long)1;
                }
                return true;
            }
            return false;
        }
}
