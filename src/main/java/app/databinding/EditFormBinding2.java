/*
 * Plain view-binding holder for an edit form made of text fields, check boxes, a unit spinner,
 * several section layouts, a preview image, a total label and a web view. It does no data binding:
 * nothing is observed and nothing rebinds. Callers build it with already inflated views and then
 * read the public fields directly. getRoot hands back the outer RelativeLayout, which is the view
 * to attach to a screen.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularCheckBox;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.insets.InsetAwareLinearLayout;

public final class EditFormBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RobotoRegularEditText nameEditText;

    @NonNull
    public final RobotoRegularEditText descriptionEditText;

    @NonNull
    public final RobotoRegularEditText rateEditText;

    @NonNull
    public final RobotoRegularEditText quantityEditText;

    @NonNull
    public final LinearLayout taxLayout;

    @NonNull
    public final LinearLayout discountLayout;

    @NonNull
    public final RobotoRegularCheckBox taxCheckBox;

    @NonNull
    public final Spinner unitSpinner;

    @NonNull
    public final RobotoRegularCheckBox discountCheckBox;

    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final RobotoRegularCheckBox shippingCheckBox;

    /**
     * Both contentLayout and scrollLayout are InsetAwareLinearLayout instances. Keep them apart by
     * name, because their types give no help.
     */
    @NonNull
    public final InsetAwareLinearLayout contentLayout;

    @NonNull
    public final RobotoRegularTextView titleView;

    /**
     * This field holds a nested binding object rather than a view, so its own views are reached
     * through it and not through this class.
     */
    @NonNull
    public final LoadingSpinnerBinding2 headerBinding;

    @NonNull
    public final RobotoRegularEditText priceEditText;

    @NonNull
    public final RobotoRegularEditText maxEditText;

    @NonNull
    public final RobotoRegularEditText hsnEditText;

    @NonNull
    public final LinearLayout attachmentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final RobotoMediumTextView totalView;

    @NonNull
    public final InsetAwareLinearLayout scrollLayout;

    @NonNull
    public final RobotoRegularEditText noteEditText;

    @NonNull
    public final RobotoRegularEditText referenceEditText;

    @NonNull
    public final RobotoRegularEditText dateEditText;

    /**
     * The WebView is handed in already created. This class neither configures it nor loads
     * anything into it.
     */
    @NonNull
    public final WebView webView;

    public EditFormBinding2(@NonNull RelativeLayout rootLayout,
            @NonNull RobotoRegularEditText nameEditText,
            @NonNull RobotoRegularEditText descriptionEditText,
            @NonNull RobotoRegularEditText rateEditText,
            @NonNull RobotoRegularEditText quantityEditText,
            @NonNull LinearLayout taxLayout,
            @NonNull LinearLayout discountLayout,
            @NonNull RobotoRegularCheckBox taxCheckBox,
            @NonNull Spinner unitSpinner,
            @NonNull RobotoRegularCheckBox discountCheckBox,
            @NonNull LinearLayout accountLayout,
            @NonNull RobotoRegularCheckBox shippingCheckBox,
            @NonNull InsetAwareLinearLayout contentLayout,
            @NonNull RobotoRegularTextView titleView,
            @NonNull LoadingSpinnerBinding2 headerBinding,
            @NonNull RobotoRegularEditText priceEditText,
            @NonNull RobotoRegularEditText maxEditText,
            @NonNull RobotoRegularEditText hsnEditText,
            @NonNull LinearLayout attachmentLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull ImageView previewImage,
            @NonNull RobotoMediumTextView totalView,
            @NonNull InsetAwareLinearLayout scrollLayout,
            @NonNull RobotoRegularEditText noteEditText,
            @NonNull RobotoRegularEditText referenceEditText,
            @NonNull RobotoRegularEditText dateEditText,
            @NonNull WebView webView) {
        // Each final field is assigned exactly once, here, so the holder keeps pointing at the
        // same views for its whole life.
        this.rootLayout = rootLayout;
        this.nameEditText = nameEditText;
        this.descriptionEditText = descriptionEditText;
        this.rateEditText = rateEditText;
        this.quantityEditText = quantityEditText;
        this.taxLayout = taxLayout;
        this.discountLayout = discountLayout;
        this.taxCheckBox = taxCheckBox;
        this.unitSpinner = unitSpinner;
        this.discountCheckBox = discountCheckBox;
        this.accountLayout = accountLayout;
        this.shippingCheckBox = shippingCheckBox;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.headerBinding = headerBinding;
        this.priceEditText = priceEditText;
        this.maxEditText = maxEditText;
        this.hsnEditText = hsnEditText;
        this.attachmentLayout = attachmentLayout;
        this.footerLayout = footerLayout;
        this.previewImage = previewImage;
        this.totalView = totalView;
        this.scrollLayout = scrollLayout;
        this.noteEditText = noteEditText;
        this.referenceEditText = referenceEditText;
        this.dateEditText = dateEditText;
        this.webView = webView;
    }

    /**
     * Returns rootLayout, the same instance given to the constructor. No new view is created.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
