package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;

/**
 * View binding of info_note_layout, hand-written in the form the view-binding compiler generates:
 * the note's background, its text and its learn-more link.
 */
public final class InfoNoteLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout infoBackground;

    @NonNull
    public final RobotoRegularTextView learnMore;

    @NonNull
    public final RobotoRegularTextView infoText;

    public InfoNoteLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout infoBackground,
            @NonNull RobotoRegularTextView learnMore, @NonNull RobotoRegularTextView infoText) {
        this.rootView = rootView;
        this.infoBackground = infoBackground;
        this.learnMore = learnMore;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
