/*
 * Inflates and binds a layout with a search field, an autocomplete list, empty-text and progress
 * sections and a header, all inside a RelativeLayout root. inflate looks up each required view by
 * id in a fixed order and binds included layouts through their own bind methods. It builds the
 * holder only when every lookup succeeds; the first missing view aborts with a
 * NullPointerException naming its resource. The constructor just stores what it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import databinding.EmptyTextLayoutBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.insets.InsetAwareRecyclerView;
import com.zoho.invoice.common.CustomSearchLayout;

public final class EWayBillAutocompleteBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final EmptyTextLayoutBinding emptyTextLayout;

    @NonNull
    public final LoadingSpinnerBinding progressLayout;

    @NonNull
    public final InsetAwareRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CustomSearchLayout searchLayout;

    @NonNull
    public final ComposeHeaderBinding titleLayout;

    @NonNull
    public static EWayBillAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToParent is false, so the parent only supplies layout parameters and the caller
        // must add the returned root itself.
        View rootView = inflater.inflate(R.layout.e_way_bill_autocomplete, parent, false);
        // id always holds the resource currently being looked up, so when a lookup fails it names
        // the view that was missing.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            // The app bar, the bottom sheet root and linearLayout are checked for presence but not
            // kept in the binding.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
            if (appBarLayout != null) {
                id = R.id.autocomplete_recycler_view;
                InsetAwareRecyclerView recyclerView = ViewBindings.findChildViewById(rootView,
                        R.id.autocomplete_recycler_view);
                if (recyclerView != null) {
                    id = R.id.bottom_sheet_root_view;
                    LinearLayout bottomSheetRootView = ViewBindings.findChildViewById(rootView,
                            R.id.bottom_sheet_root_view);
                    if (bottomSheetRootView != null) {
                        id = R.id.empty_text_layout;
                        View emptyTextLayout = ViewBindings.findChildViewById(rootView, R.id.empty_text_layout);
                        if (emptyTextLayout != null) {
                            // Included layouts are wrapped in their own generated bindings instead
                            // of being kept as raw views.
                            EmptyTextLayoutBinding emptyTextLayoutBinding = EmptyTextLayoutBinding.bind(emptyTextLayout);
                            id = R.id.linearLayout;
                            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
                            if (linearLayout != null) {
                                id = R.id.progressbar;
                                View progressbar = ViewBindings.findChildViewById(rootView, R.id.progressbar);
                                if (progressbar != null) {
                                    LoadingSpinnerBinding loadingSpinnerBinding = LoadingSpinnerBinding.bind(progressbar);
                                    // The inflated root is cast without a check, so the layout's
                                    // top element must be a RelativeLayout or this throws
                                    // ClassCastException.
                                    RelativeLayout rootLayout = (RelativeLayout) rootView;
                                    id = R.id.root_view;
                                    CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView,
                                            R.id.root_view);
                                    if (coordinatorLayout != null) {
                                        id = R.id.search_layout;
                                        CustomSearchLayout searchLayout = ViewBindings.findChildViewById(rootView,
                                                R.id.search_layout);
                                        if (searchLayout != null) {
                                            id = R.id.title_layout;
                                            View titleLayout = ViewBindings.findChildViewById(rootView, R.id.title_layout);
                                            if (titleLayout != null) {
                                                ComposeHeaderBinding composeHeaderBinding = ComposeHeaderBinding.bind(titleLayout);
                                                // This is reached only when all nine lookups
                                                // succeeded. The argument order follows the
                                                // constructor, not the field order.
                                                return new EWayBillAutocompleteBinding(rootLayout,
                                                        recyclerView, emptyTextLayoutBinding,
                                                        loadingSpinnerBinding, coordinatorLayout, searchLayout,
                                                        composeHeaderBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed null check falls through to here, leaving id set to the view that was
            // not found.
            break missingId;
        }
        // Example: if search_layout is absent, id equals R.id.search_layout, and the message ends
        // with the full resource name that getResourceName returns for it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Takes views that are already bound and performs no lookups, so callers that bypass inflate
     * are responsible for passing non-null arguments.
     */
    public EWayBillAutocompleteBinding(@NonNull RelativeLayout rootLayout,
            @NonNull InsetAwareRecyclerView recyclerView,
            @NonNull EmptyTextLayoutBinding emptyTextLayout,
            @NonNull LoadingSpinnerBinding progressLayout,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull CustomSearchLayout searchLayout,
            @NonNull ComposeHeaderBinding titleLayout) {
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyTextLayout = emptyTextLayout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the RelativeLayout, not the CoordinatorLayout found under root_view.
        return rootLayout;
    }
}
