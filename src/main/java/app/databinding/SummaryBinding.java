/*
 * View-binding holder for a totals block: subtotal, tax and total text views, plus the two row
 * layouts for subtotal and tax. It is rooted in a LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;

public final class SummaryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RobotoRegularTextView subtotalView;

    @NonNull
    public final RobotoRegularTextView taxView;

    @NonNull
    public final RobotoRegularTextView totalView;

    /**
     * The row layouts are kept apart from their text views so callers can change a whole row's
     * visibility, for example hiding the tax row, without touching the text.
     */
    @NonNull
    public final LinearLayout subtotalRow;

    @NonNull
    public final LinearLayout taxRow;

    /**
     * Three text views and three layouts share types, so argument order alone decides which field
     * each view lands in.
     */
    public SummaryBinding(@NonNull LinearLayout rootLayout,
            @NonNull RobotoRegularTextView subtotalView,
            @NonNull RobotoRegularTextView taxView,
            @NonNull RobotoRegularTextView totalView,
            @NonNull LinearLayout subtotalRow,
            @NonNull LinearLayout taxRow) {
        this.rootLayout = rootLayout;
        this.subtotalView = subtotalView;
        this.taxView = taxView;
        this.totalView = totalView;
        this.subtotalRow = subtotalRow;
        this.taxRow = taxRow;
    }

    /**
     * Returns rootLayout, the LinearLayout given to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
