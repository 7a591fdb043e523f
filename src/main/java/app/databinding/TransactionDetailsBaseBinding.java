/*
 * Abstract base for the transaction details screen binding. It holds the root, app bar, header
 * layout and banner, two nested bindings for the header and the toolbar, and a Details source for
 * a subclass to bind. Zero goes to LayoutBinding as its third argument. The nested bindings are
 * separate objects, so their views are reached through them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.zoho.invoice.model.transaction.Details;

/**
 * Base of the transaction details screen binding, as the data-binding compiler generates it: the views it binds and its variable.
 */
public abstract class TransactionDetailsBaseBinding extends LayoutBinding {

    @NonNull
    public final DismissListener mBillReconciliationBanner;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The header's own binding, whose setDetails passes a transaction on to the header.
     */
    @NonNull
    public final TransactionDetailsHeaderBinding transactionDetailsHeader;

    @NonNull
    public final AppBarBinding toolbar;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Stays null until a subclass stores the screen's transaction; it is protected so the concrete
     * binding can read it.
     */
    @Nullable
    protected Details mSource;

    protected TransactionDetailsBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, DismissListener mBillReconciliationBanner, LinearLayout headerLayout, AppBarLayout appBarLayout, TransactionDetailsHeaderBinding transactionDetailsHeader, AppBarBinding toolbar, RelativeLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.mBillReconciliationBanner = mBillReconciliationBanner;
        this.headerLayout = headerLayout;
        this.appBarLayout = appBarLayout;
        this.transactionDetailsHeader = transactionDetailsHeader;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }
}
