package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings that the app's mapper (com.zoho.invoice.DataBinderMapperImpl) builds: the
 * mapper maps a layout's views, constructs the binding and registers it on its root, which takes
 * ViewDataBinding's protected steps. Generated code reaches them from the binding's own package;
 * the hand-written mapper reaches them through here.
 */
public abstract class LayoutBinding extends ViewDataBinding {

    protected LayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected LayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The included layouts of a binding's layout, for bindings outside this class's family. */
    public static class IncludedLayouts extends ViewDataBinding.IncludedLayouts {
        public IncludedLayouts(int bindingCount) {
            super(bindingCount);
        }
    }

    @NonNull
    public static Object[] mapBindings(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            int numBindings, @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static ViewDataBinding bind(Object bindingComponent, @NonNull View view, int layoutId) {
        return ViewDataBinding.bind(bindingComponent, view, layoutId);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }
}
