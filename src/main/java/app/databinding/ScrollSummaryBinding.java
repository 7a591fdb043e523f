/*
 * View-binding holder for a summary inside a plain ScrollView, exposing title, subtitle and value
 * text views. It does no binding of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;

public final class ScrollSummaryBinding implements ViewBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RobotoRegularTextView titleView;

    @NonNull
    public final RobotoRegularTextView subtitleView;

    @NonNull
    public final RobotoRegularTextView valueView;

    /**
     * Three parameters share the same type, so their order must match the fields' meaning; the
     * compiler cannot catch a swap.
     */
    public ScrollSummaryBinding(@NonNull ScrollView scrollView,
            @NonNull RobotoRegularTextView titleView,
            @NonNull RobotoRegularTextView subtitleView,
            @NonNull RobotoRegularTextView valueView) {
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    /**
     * Returns the ScrollView passed to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return scrollView;
    }
}
