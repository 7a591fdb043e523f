package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;

/**
 * The views of the home screen's info banner: its details text, which the expand icon shows and
 * hides (InfoBannerClickListener).
 */
public final class BannerViewHolder implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RobotoRegularTextView detailsText;

    @NonNull
    public final ImageView expandIcon;

    public BannerViewHolder(@NonNull View rootView, @NonNull RobotoRegularTextView detailsText, @NonNull ImageView expandIcon) {
        this.rootView = rootView;
        this.detailsText = detailsText;
        this.expandIcon = expandIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
