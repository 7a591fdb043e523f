/*
 * Holds the payment sub details layout's two views and its three included bindings for header,
 * body and footer, all handed in by the mapper. The layout declares no variables and observes
 * nothing, so the binding keeps a single dirty flag. invalidateAll sets the flag and
 * executeBindings clears it, both under a lock on the binding. Its own rebinding does nothing to
 * the three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.SubDetailsBodyBinding;
import databinding.SubDetailsHeaderBinding;

/**
 * Binding of layout/payment_sub_details, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class PaymentSubDetailsBinding extends LayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    /**
     * The three included bindings are marked nullable, so each one must be checked before use.
     */
    @Nullable
    public final SubDetailsHeaderBinding subDetailsHeader;
    @Nullable
    public final SubDetailsBodyBinding subDetailsBody;
    @Nullable
    public final PaymentSubDetailsFooterBinding subDetailsFooter;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final NestedScrollView rootScrollView;

    /**
     * All bits are set at start, so a pending binding is reported until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public PaymentSubDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, SubDetailsHeaderBinding subDetailsHeader, SubDetailsBodyBinding subDetailsBody, PaymentSubDetailsFooterBinding subDetailsFooter, LinearLayout layout1, NestedScrollView rootScrollView) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.subDetailsHeader = subDetailsHeader;
        this.subDetailsBody = subDetailsBody;
        this.subDetailsFooter = subDetailsFooter;
        this.layout1 = layout1;
        this.rootScrollView = rootScrollView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // No expressions: the views keep what the layout gives them.
    }
}
