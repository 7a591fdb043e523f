package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.finance.views.RobotoBoldTextView;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;

/**
 * Binding of layout/payment_links_details_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class PaymentLinksDetailsLargeLayoutBinding extends LayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final ImageView image21;
    @NonNull
    public final RobotoRegularTextView textView2;
    @NonNull
    public final RobotoRegularTextView textView4;
    @NonNull
    public final RobotoRegularTextView textView5;
    @NonNull
    public final ViewGroup layout23;
    @NonNull
    public final RobotoRegularTextView textView10;
    @NonNull
    public final RobotoRegularTextView textView11;
    @NonNull
    public final RobotoRegularTextView textView12;
    @NonNull
    public final ViewGroup layout17;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final RobotoBoldTextView textView7;
    @NonNull
    public final RobotoRegularTextView textView6;
    @NonNull
    public final RobotoRegularTextView textView8;
    @NonNull
    public final LinearLayout layout25;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ScrollView scrollView16;
    @NonNull
    public final RobotoSlabRegularTextView textView3;
    @NonNull
    public final RobotoRegularTextView textView9;
    @NonNull
    public final LinearLayout layout26;
    @NonNull
    public final LoadingSpinnerBinding loadingSpinner;
    @NonNull
    public final RobotoMediumTextView textView15;

    public long dirtyFlags = -1L;

    public PaymentLinksDetailsLargeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView image21, RobotoRegularTextView textView2, RobotoRegularTextView textView4, RobotoRegularTextView textView5, ViewGroup layout23, RobotoRegularTextView textView10, RobotoRegularTextView textView11, RobotoRegularTextView textView12, ViewGroup layout17, AppBarBinding appBar, LinearLayout layout1, RobotoBoldTextView textView7, RobotoRegularTextView textView6, RobotoRegularTextView textView8, LinearLayout layout25, LinearLayout rootLayout, ScrollView scrollView16, RobotoSlabRegularTextView textView3, RobotoRegularTextView textView9, LinearLayout layout26, LoadingSpinnerBinding loadingSpinner, RobotoMediumTextView textView15) {
        super(bindingComponent, root, 0);
        this.image21 = image21;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.layout23 = layout23;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.layout17 = layout17;
        this.appBar = appBar;
        this.layout1 = layout1;
        this.textView7 = textView7;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.layout25 = layout25;
        this.rootLayout = rootLayout;
        this.scrollView16 = scrollView16;
        this.textView3 = textView3;
        this.textView9 = textView9;
        this.layout26 = layout26;
        this.loadingSpinner = loadingSpinner;
        this.textView15 = textView15;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // No expressions: the views keep what the layout gives them.
    }
}
