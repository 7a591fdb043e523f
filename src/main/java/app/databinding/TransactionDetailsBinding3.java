/*
 * Abstract data-binding base for a transaction details layout. It stores the header, body, footer
 * and action sections, an icon, a name label and a progress bar, and declares two bindable
 * variables. Concrete subclasses supply setTransactionDetails and the actual transfer of these
 * variables onto the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.invoice.model.transaction.Details;

public abstract class TransactionDetailsBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RobotoMediumTextView nameText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * This is a boxed Boolean, so it starts as null, and unboxing it directly would throw a
     * NullPointerException.
     */
    @Bindable
    public Boolean mExpanded;
    @Bindable
    public Details mTransactionDetails;

    public TransactionDetailsBinding3(DataBindingComponent _bindingComponent,
                                      View _root,
                                      ConstraintLayout rootLayout,
                                      LinearLayout headerLayout,
                                      AppCompatImageView iconView,
                                      LinearLayout bodyLayout,
                                      LinearLayout footerLayout,
                                      LinearLayout actionLayout,
                                      RobotoMediumTextView nameText,
                                      ProgressBar progressBar) {
        // Zero observable local fields, so ViewDataBinding registers no field-change listeners for
        // this layout.
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.nameText = nameText;
        this.progressBar = progressBar;
    }

    /**
     * The parameter is marked nullable, so each subclass decides how a null Details is shown.
     */
    public abstract void setTransactionDetails(@Nullable Details TransactionDetails);

}
