package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_details_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The layout binds the same views as ItemDetailsLayoutBinding, so
 * the mapper hands them to that one's constructor.
 */
public class ItemDetailsLayoutLargeBinding extends ItemDetailsLayoutBinding {

    public ItemDetailsLayoutLargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, LinearLayout layout1, ItemDetailsBodyBinding detailsBody, AppBarBinding appBar, CoordinatorLayout rootLayout) {
        super(bindingComponent, root, layout1, detailsBody, appBar, rootLayout);
    }
}
