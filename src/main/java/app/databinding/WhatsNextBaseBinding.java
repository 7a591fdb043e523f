package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The "what's next" card (whats_next_layout). Its views are only looked up by id, so the base
 * holds none of them.
 */
public abstract class WhatsNextBaseBinding extends LayoutBinding {

    public WhatsNextBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
