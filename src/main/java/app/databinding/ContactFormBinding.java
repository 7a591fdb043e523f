/*
 * Holds view-binding references for a contact form rooted at a RelativeLayout: email, phone,
 * website and fax edit fields, a currency spinner, a title, a web view, container and inset-aware
 * layouts, and an included toolbar binding. Callers get a fully built instance and read its public
 * final fields directly. Nothing is inflated, bound or updated here, so each reference stays fixed
 * for the life of the object.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.insets.InsetAwareLinearLayout;

public final class ContactFormBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RobotoRegularEditText emailEdit;

    @NonNull
    public final Spinner currencySpinner;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final InsetAwareLinearLayout insetLayout;

    @NonNull
    public final LoadingSpinnerBinding2 toolbarInclude;

    @NonNull
    public final RobotoRegularEditText phoneEdit;

    @NonNull
    public final RobotoRegularEditText websiteEdit;

    @NonNull
    public final RobotoRegularEditText faxEdit;

    @NonNull
    public final RobotoMediumTextView titleView;

    @NonNull
    public final InsetAwareLinearLayout scrollLayout;

    @NonNull
    public final WebView webView;

    /**
     * Every argument is marked non-null and stored unchanged. Whoever builds this object must take
     * each view from the same inflated hierarchy, because nothing here checks that the views
     * belong to rootView.
     */
    public ContactFormBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull RobotoRegularEditText emailEdit, @NonNull Spinner currencySpinner,
            @NonNull LinearLayout detailsLayout, @NonNull InsetAwareLinearLayout insetLayout,
            @NonNull LoadingSpinnerBinding2 toolbarInclude, @NonNull RobotoRegularEditText phoneEdit,
            @NonNull RobotoRegularEditText websiteEdit, @NonNull RobotoRegularEditText faxEdit,
            @NonNull RobotoMediumTextView titleView, @NonNull InsetAwareLinearLayout scrollLayout,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emailEdit = emailEdit;
        this.currencySpinner = currencySpinner;
        this.detailsLayout = detailsLayout;
        this.insetLayout = insetLayout;
        this.toolbarInclude = toolbarInclude;
        this.phoneEdit = phoneEdit;
        this.websiteEdit = websiteEdit;
        this.faxEdit = faxEdit;
        this.titleView = titleView;
        this.scrollLayout = scrollLayout;
        this.webView = webView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
