/*
 * Holds the views of a manual journal list row (manual_journal_list_item) plus its bindable
 * ManualJournalList variable. ManualJournalListItemBinding supplies the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.ManualJournalList;

/**
 * Abstract holder: it declares the row's views and variable but has no binding logic of its own.
 */
public abstract class ManualJournalListItemBindingBase extends ViewDataBinding {
    @NonNull
    public final RobotoRegularTextView entryNumber;
    @NonNull
    public final RobotoMediumTextView journalDate;
    /**
     * Unlike the view fields, this is neither final nor set by the constructor. It starts null and
     * is assigned after construction.
     */
    @Bindable
    public ManualJournalList manualJournal;
    @NonNull
    public final RobotoRegularTextView reference;
    @NonNull
    public final RobotoMediumTextView status;
    @NonNull
    public final RobotoMediumTextView total;

    /**
     * The view arguments are stored as given, with no lookup or null check here.
     */
    protected ManualJournalListItemBindingBase(DataBindingComponent component, View root,
                                               RobotoRegularTextView entryNumber,
                                               RobotoMediumTextView journalDate,
                                               RobotoRegularTextView reference,
                                               RobotoMediumTextView status,
                                               RobotoMediumTextView total) {
        // The cast to Object picks ViewDataBinding's Object-taking constructor. The 0 tells it
        // that no observable fields are watched.
        super((Object) component, root, 0);
        this.entryNumber = entryNumber;
        this.journalDate = journalDate;
        this.reference = reference;
        this.status = status;
        this.total = total;
    }
}
