/*
 * Holds the views of a mobile-number row that were found elsewhere and passed to the constructor.
 * The class looks nothing up itself, so callers must supply each non-null view, and getRoot
 * returns the row's LinearLayout as the ViewBinding root.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.RobotoRegularTextView;

import uibinding.AutocompleteBinding;

/**
 * View binding of mobile_num_with_country_code_layout, hand-written in the form the view-binding
 * compiler generates: the country code, the mobile number's auto-complete and the phone number.
 */
public final class MobileNumWithCountryCodeLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RobotoRegularTextView countryCode;

    /**
     * The auto-complete part of the row is kept as its own nested binding rather than as a single
     * view.
     */
    @NonNull
    public final AutocompleteBinding autocomplete;

    @NonNull
    public final RobotoRegularEditText phoneValue;

    public MobileNumWithCountryCodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull RobotoRegularTextView countryCode,
            @NonNull AutocompleteBinding autocomplete, @NonNull RobotoRegularEditText phoneValue) {
        this.rootView = rootView;
        this.countryCode = countryCode;
        this.autocomplete = autocomplete;
        this.phoneValue = phoneValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
