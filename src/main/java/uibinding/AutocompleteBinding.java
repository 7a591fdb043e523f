/*
 * Hand-written view binding for a layout that contains an auto-complete box. bind looks up the
 * child with id autocomplete_view under the given root. If that child is missing, bind throws at
 * once, so any binding it returns holds both the root and the box.
 */
package uibinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.ZFAutocompleteTextview;

/**
 * View binding of an included auto-complete box, hand-written in the form the view-binding
 * compiler generates: the box itself.
 */
public final class AutocompleteBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ZFAutocompleteTextview autocompleteView;

    /**
     * The constructor is private, so a binding can only come from bind, which has already found
     * the box.
     */
    private AutocompleteBinding(@NonNull View rootView, @NonNull ZFAutocompleteTextview autocompleteView) {
        this.rootView = rootView;
        this.autocompleteView = autocompleteView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AutocompleteBinding bind(@NonNull View rootView) {
        ZFAutocompleteTextview autocompleteView = ViewBindings.findChildViewById(rootView, R.id.autocomplete_view);
        // A layout without the box fails here, when bind is called. The error names the missing
        // id's resource, not a later null use of the field.
        if (autocompleteView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.autocomplete_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AutocompleteBinding(rootView, autocompleteView);
    }
}
