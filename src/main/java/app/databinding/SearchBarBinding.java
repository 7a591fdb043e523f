/*
 * View-binding holder for a search bar whose root is a RelativeLayout. It exposes the root and the
 * search text field as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.RobotoRegularTextView;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RobotoRegularEditText searchEditText;

    /**
     * Callers must pass all five views in this order. The three middle view types differ, but the
     * two text views are easy to confuse.
     */
    public SearchBarBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView iconView,
            @NonNull RobotoMediumTextView titleView,
            @NonNull RobotoRegularEditText searchEditText,
            @NonNull RobotoRegularTextView hintView) {
        this.rootLayout = rootLayout;
        this.searchEditText = searchEditText;
    }

    /**
     * Returns the RelativeLayout passed in, which is the view to attach.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
