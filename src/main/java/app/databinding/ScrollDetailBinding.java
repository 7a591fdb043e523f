/*
 * View-binding holder for a scrollable detail layout. It keeps a header text, an icon, a title, a
 * value text and two inner layouts, with an InsetAwareScrollView as the root. It only stores
 * references: callers read the fields and attach whatever getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.insets.InsetAwareScrollView;

public final class ScrollDetailBinding implements ViewBinding {
    @NonNull
    public final InsetAwareScrollView scrollView;

    @NonNull
    public final RobotoRegularTextView headerView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RobotoMediumTextView titleView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RobotoRegularTextView valueView;

    @NonNull
    public final LinearLayout footerLayout;

    public ScrollDetailBinding(@NonNull InsetAwareScrollView scrollView,
            @NonNull RobotoRegularTextView headerView,
            @NonNull ImageView iconView,
            @NonNull RobotoMediumTextView titleView,
            @NonNull LinearLayout contentLayout,
            @NonNull RobotoRegularTextView valueView,
            @NonNull LinearLayout footerLayout) {
        // The scroll view is the root, so the other six views are expected to sit inside it.
        this.scrollView = scrollView;
        this.headerView = headerView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.valueView = valueView;
        this.footerLayout = footerLayout;
    }

    /**
     * Returns the scrollView passed in, which is the view to place on screen.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return scrollView;
    }
}
