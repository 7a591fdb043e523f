/*
 * Binds a LineItem and an entity type string onto rows of quantities (invoiced, packed, picked,
 * shipped, returned, cancelled) with their labels. It hides or shows rows depending on the values.
 * Each setter stores its value, ORs a dirty bit under the object lock and requests a rebind.
 * executeBindings later reads and clears the bits under the same lock, then touches only the views
 * tied to the set bits. Bit 0x1 marks entityType, 0x2 marks lineItem and 0x4 marks a full
 * invalidation. The label texts are written only when 0x4 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.c_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.items.LineItem;
import com.zoho.invoice.util.BindingAdaptersKt;
import com.zoho.invoice.util.NumberUtils;

import util.CachedKeySet;

public final class LineItemDetailBinding extends QuantityStatusBinding {
    /**
     * Pending-change bits. The field starts as all ones, but the constructor's invalidateAll
     * overwrites it with 0x4. After that, setters add only 0x1 or 0x2, and higher bits appear only
     * in the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout pickedLayout;

    @NonNull
    public final LinearLayout returnedLayout;

    @NonNull
    public final LinearLayout cancelledLayout;

    @NonNull
    public final LinearLayout serviceLayout;

    @NonNull
    public final LinearLayout shippedLayout;

    public LineItemDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 18 is the size of the view array that mapBindings fills. The private constructor reads
        // indices 0 through 17 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, null));
    }

    // The bindings are mapped once and shared by every view lookup below.
    private LineItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // The superclass takes thirteen views in its own parameter order, which does not follow
        // array index order. Changing one index here puts a different view into that slot.
        super(bindingComponent, root,
                (RobotoRegularTextView) bindings[17],
                (RobotoRegularTextView) bindings[16],
                (FlexboxLayout) bindings[0],
                (RobotoRegularTextView) bindings[11],
                (RobotoRegularTextView) bindings[10],
                (RobotoRegularTextView) bindings[6],
                (RobotoRegularTextView) bindings[5],
                (RobotoRegularTextView) bindings[3],
                (RobotoRegularTextView) bindings[2],
                (RobotoRegularTextView) bindings[14],
                (RobotoRegularTextView) bindings[13],
                (RobotoRegularTextView) bindings[9],
                (RobotoRegularTextView) bindings[8]);
        // The five row containers exist only in this subclass. Each tag is cleared right after
        // lookup, the same way the superclass views are handled below.
        this.pickedLayout = (LinearLayout) bindings[1];
        this.pickedLayout.setTag(null);
        this.returnedLayout = (LinearLayout) bindings[12];
        this.returnedLayout.setTag(null);
        this.cancelledLayout = (LinearLayout) bindings[15];
        this.cancelledLayout.setTag(null);
        this.serviceLayout = (LinearLayout) bindings[4];
        this.serviceLayout.setTag(null);
        this.shippedLayout = (LinearLayout) bindings[7];
        this.shippedLayout.setTag(null);
        // Clearing these tags completes the lookup mapBindings started, so the tags are not left
        // on the views.
        this.cancelledValue.setTag(null);
        this.cancelledLabel.setTag(null);
        this.salesOrderRow.setTag(null);
        this.invoicedValue.setTag(null);
        this.invoicedLabel.setTag(null);
        this.packedValue.setTag(null);
        this.packedLabel.setTag(null);
        this.pickedValue.setTag(null);
        this.pickedLabel.setTag(null);
        this.returnedValue.setTag(null);
        this.returnedLabel.setTag(null);
        this.shippedValue.setTag(null);
        this.shippedLabel.setTag(null);
        // setRootTag ties this binding to its root view. invalidateAll then sets bit 0x4 so the
        // first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLineItem(@Nullable LineItem lineItem) {
        this.lineItem = lineItem;
        synchronized (this) {
            // Bit 0x2 drives the quantity texts, the row visibilities and the service row. The
            // lock pairs with the read-and-clear in executeBindings, so a change made during a
            // rebind is not lost.
            dirtyFlags |= 0x2;
        }
        // 10 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setEntityType(@Nullable String entityType) {
        this.entityType = entityType;
        synchronized (this) {
            // Bit 0x1 affects only the sales-order row visibility. The 0x6 masks below do not
            // include it.
            dirtyFlags |= 0x1;
        }
        // 32 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isSalesOrder = false;
        String entityType;
        LineItem lineItem;
        int orderRowVisibility = 0;
        String invoicedText = null;
        boolean isService = false;
        String unit = null;
        int shippedLayoutVisibility = 0;
        String shippedText = null;
        double shipped = 0;
        double invoiced = 0;
        String pickedText = null;
        double picked = 0;
        String cancelledText = null;
        int pickedLayoutVisibility = 0;
        int cancelledLayoutVisibility = 0;
        boolean shouldShowService = false;
        double cancelled = 0.0;
        int serviceVisibility = 0;
        boolean isSpecial = false;
        boolean isPickMandatory = false;
        String lineItemType = null;
        int returnedLayoutVisibility = 0;
        String returnedText = null;
        double returned = 0.0;
        double packed = 0.0;
        String packedText = null;

        // Copies and zeroes the bits in one locked step. Any setter call after this point starts a
        // fresh pending set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        entityType = this.entityType;
        lineItem = this.lineItem;

        // Runs on an entityType change or a full invalidation. Example: "salesorder" gives
        // VISIBLE, while null or "invoice" leaves isSalesOrder false and gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {


            if (entityType != null) {
                // read entityType.equals("salesorder")
                isSalesOrder = entityType.equals("salesorder");
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isSalesOrder) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read isSalesOrder ? View.VISIBLE : View.GONE
            orderRowVisibility = isSalesOrder ? View.VISIBLE : View.GONE;
        }
        // Runs on a lineItem change or a full invalidation. With a null lineItem, every quantity
        // stays 0 and unit stays null, so the shipped, picked, cancelled and returned rows all end
        // up GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            CachedKeySet.load(getRoot().getContext());
            // Sets 0x8000 each time this block runs, so isSpecial is recomputed below whenever the
            // quantities were reread.
            dirtyFlags |= 0x8000L;

                if (lineItem != null) {
                    // read lineItem.getQuantity_invoiced()
                    invoiced = lineItem.getQuantity_invoiced();
                    // read lineItem.getQuantity_shipped()
                    shipped = lineItem.getQuantity_shipped();
                    // read lineItem.getQuantity_picked()
                    picked = lineItem.getQuantity_picked();
                    // read lineItem.getQuantity_cancelled()
                    cancelled = lineItem.getQuantity_cancelled();
                    // read lineItem.getQuantity_returned()
                    returned = lineItem.getQuantity_returned();
                    // read lineItem.getUnit()
                    unit = lineItem.getUnit();
                    // read lineItem.getQuantity_packed()
                    packed = lineItem.getQuantity_packed();
                }


                // read NumberUtils.formatNumber(invoiced)
                invoicedText = NumberUtils.formatNumber(invoiced);
                // read NumberUtils.formatNumber(shipped)
                shippedText = NumberUtils.formatNumber(shipped);
            // read (shipped) == (0)
            boolean shippedEqualsZero = (shipped) == (0);
            // read (picked) == (0)
            boolean pickedEqualsZero = (picked) == (0);
                // read NumberUtils.formatNumber(picked)
                pickedText = NumberUtils.formatNumber(picked);
                // read NumberUtils.formatNumber(cancelled)
                cancelledText = NumberUtils.formatNumber(cancelled);
            // read (cancelled) == (0)
            boolean cancelledEqualsZero = (cancelled) == (0);
                // read NumberUtils.formatNumber(returned)
                returnedText = NumberUtils.formatNumber(returned);
            // read (returned) == (0)
            boolean returnedEqualsZero = (returned) == (0);
                // read NumberUtils.formatNumber(packed)
                packedText = NumberUtils.formatNumber(packed);
            // The zero tests use exact double equality. Example: shipped 0.0 or -0.0 hides the
            // shipped row, shipped 3 shows it, and even 0.0001 shows it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (shippedEqualsZero) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (pickedEqualsZero) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (cancelledEqualsZero) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (returnedEqualsZero) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


                // read (shippedEqualsZero) ? View.GONE : View.VISIBLE
                shippedLayoutVisibility = shippedEqualsZero ? View.GONE : View.VISIBLE;
            // read (pickedEqualsZero) ? View.GONE : View.VISIBLE
            pickedLayoutVisibility = pickedEqualsZero ? View.GONE : View.VISIBLE;
            // read (cancelledEqualsZero) ? View.GONE : View.VISIBLE
            cancelledLayoutVisibility = cancelledEqualsZero ? View.GONE : View.VISIBLE;
                // read (returnedEqualsZero) ? View.GONE : View.VISIBLE
                returnedLayoutVisibility = returnedEqualsZero ? View.GONE : View.VISIBLE;
        }

        // isSpecial comes from NumberUtils.isNumber on the packed quantity. With a null lineItem,
        // that call is isNumber(0.0, true).
        if ((dirtyFlags & 0x8000L) != 0) {
            // read NumberUtils.isNumber(packed, true)
            isSpecial = NumberUtils.isNumber(packed, true);
        }
        // isPickMandatory copies isSpecial. Setting bit 0x40 is what makes the next block read the
        // line item type.
        if (((dirtyFlags & 0x6L)) != 0) {
            CachedKeySet.load(getRoot().getContext());
            // read isSpecial
            isPickMandatory = isSpecial;
            if ((dirtyFlags & 0x6L) != 0) {
                if (isPickMandatory) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Reached only when isPickMandatory is true. Otherwise lineItemType stays null and
        // shouldShowService stays false, which is harmless because the && below already fails. A
        // null lineItem leaves lineItemType null, and !"service".equals(null) is true.
        if ((dirtyFlags & 0x40L) != 0) {

                if (lineItem != null) {
                    // read lineItem.getLine_item_type()
                    lineItemType = lineItem.getLine_item_type();
                }


                // read "service".equals(lineItemType)
                shouldShowService = !"service".equals(lineItemType);
        }

        // Example: isPickMandatory true with type "goods" gives VISIBLE for serviceLayout. Type
        // "service", or isPickMandatory false, gives GONE.
        if (((dirtyFlags & 0x6L)) != 0) {
            // read isPickMandatory && shouldShowService
            isService = isPickMandatory && shouldShowService;
            if ((dirtyFlags & 0x6L) != 0) {
                if (isService) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // read isService ? View.VISIBLE : View.GONE
            serviceVisibility = isService ? View.VISIBLE : View.GONE;
        }
        // Visibilities and value texts are applied together, each value paired with the same unit.
        // Cancelled and returned pass failure_red for both color arguments; the other four pass
        // details_title and zf_dark_gray.
        if ((dirtyFlags & 0x6L) != 0) {
            this.pickedLayout.setVisibility(pickedLayoutVisibility);
            this.returnedLayout.setVisibility(returnedLayoutVisibility);
            this.cancelledLayout.setVisibility(cancelledLayoutVisibility);
            this.serviceLayout.setVisibility(serviceVisibility);
            this.shippedLayout.setVisibility(shippedLayoutVisibility);
            BindingAdaptersKt.setQuantityUnitText(this.cancelledValue, cancelledText, unit, getColorFromResource(this.cancelledValue, R.color.failure_red), getColorFromResource(this.cancelledValue, R.color.failure_red));
            BindingAdaptersKt.setQuantityUnitText(this.invoicedValue, invoicedText, unit, getColorFromResource(this.invoicedValue, R.color.details_title), getColorFromResource(this.invoicedValue, R.color.zf_dark_gray));
            BindingAdaptersKt.setQuantityUnitText(this.packedValue, packedText, unit, getColorFromResource(this.packedValue, R.color.details_title), getColorFromResource(this.packedValue, R.color.zf_dark_gray));
            BindingAdaptersKt.setQuantityUnitText(this.pickedValue, pickedText, unit, getColorFromResource(this.pickedValue, R.color.details_title), getColorFromResource(this.pickedValue, R.color.zf_dark_gray));
            BindingAdaptersKt.setQuantityUnitText(this.returnedValue, returnedText, unit, getColorFromResource(this.returnedValue, R.color.failure_red), getColorFromResource(this.returnedValue, R.color.failure_red));
            BindingAdaptersKt.setQuantityUnitText(this.shippedValue, shippedText, unit, getColorFromResource(this.shippedValue, R.color.details_title), getColorFromResource(this.shippedValue, R.color.zf_dark_gray));
        }
        // The labels depend on neither variable, so they are written only on a full invalidation
        // (bit 0x4) and not on every setter call.
        if ((dirtyFlags & 0x4L) != 0) {
            c_2.f(this.cancelledLabel, R.string.zb_quantity_cancelled, new StringBuilder(), ": ", this.cancelledLabel);
            c_2.f(this.invoicedLabel, R.string.zb_quantity_invoiced, new StringBuilder(), ": ", this.invoicedLabel);
            c_2.f(this.packedLabel, R.string.zb_packed, new StringBuilder(), ": ", this.packedLabel);
            c_2.f(this.pickedLabel, R.string.zb_picked, new StringBuilder(), ": ", this.pickedLabel);
            c_2.f(this.returnedLabel, R.string.zb_returned, new StringBuilder(), ": ", this.returnedLabel);
            c_2.f(this.shippedLabel, R.string.zb_shipped, new StringBuilder(), ": ", this.shippedLabel);
        }
        // Applies the visibility computed in the first block. This is skipped when only lineItem
        // changed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.salesOrderRow.setVisibility(orderRowVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any remaining bit counts as pending, including one a setter added after executeBindings
        // cleared the field.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 is inside the 0x5, 0x6 and 0x4 masks, and the 0x8000
            // and 0x40 bits are derived from the 0x6 path, so 0x4 alone triggers every update.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
            Object object, int fieldId) {
        // Always returns false, so no field change notification ever triggers a rebind from here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId,
            @Nullable Object variable) {
        // Returns false for any id other than 32 or 10, telling the caller the variable is not
        // part of this layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (32 == variableId) {
            setEntityType((String) variable);
        } else if (10 == variableId) {
            setLineItem((LineItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
