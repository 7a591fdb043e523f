/*
 * Fills a manual journal list row: the entry number with a localized prefix, the date, the
 * reference, the status text in a status-dependent colour, and the total. setVariable stores the
 * journal, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * copies and clears those bits, and when either is set it reads the journal's fields, writes them
 * to the five text views, and tags the root layout with the journal object.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.ManualJournalList;

import app.entity.EntityHelper;

public final class ManualJournalListItemBinding extends ManualJournalListItemBindingBase {

    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll sets it to
     * 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Gives two views that have no bound values slots 6 and 7, so the bound views keep indexes
        // 0 to 5 in the eight-slot array.
        VIEW_ID_MAP.put(R.id.vendor_credit_list_item_layout, 6);
        VIEW_ID_MAP.put(R.id.notes_icon, 7);
    }

    public ManualJournalListItemBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, VIEW_ID_MAP));
    }

    private ManualJournalListItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The five text views come from slots 1 to 5, passed in this order to the base
        // constructor; the root layout is slot 0.
        super(component, root, (RobotoRegularTextView) bindings[2],
                (RobotoMediumTextView) bindings[1],
                (RobotoRegularTextView) bindings[4],
                (RobotoMediumTextView) bindings[5],
                (RobotoMediumTextView) bindings[3]);
        this.entryNumber.setTag(null);
        this.journalDate.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reference.setTag(null);
        this.status.setTag(null);
        this.total.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.manualJournal = (ManualJournalList) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable child fields are tracked, so no change notification ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String javaLangStringZohoInvoiceManualJournalsNumberEntryNumber = null;
        boolean Connector = false;
        int TextUtilsIsEmptyReferenceNumberVISIBLEGONE = 0;
        java.lang.String manualJournalReferenceNumber = null;
        java.lang.String manualJournalJournalDateFormatted = null;
        java.lang.String manualJournalStatusFormatted = null;
        java.lang.String entityHelperInstanceGetColorForStatusManualJournalTotalFormatted = null;
        ManualJournalList manualJournal = this.manualJournal;
        int entityHelperInstanceGetColorForStatusManualJournalStatusManualJournalsSafeUnbox = 0;
        java.lang.String manualJournalStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (manualJournal != null) {
                javaLangStringZohoInvoiceManualJournalsNumberEntryNumber = manualJournal.getEntry_number();
                manualJournalReferenceNumber = manualJournal.getReference_number();
                manualJournalJournalDateFormatted = manualJournal.getJournal_date_formatted();
                manualJournalStatusFormatted = manualJournal.getStatus_formatted();
                entityHelperInstanceGetColorForStatusManualJournalTotalFormatted = manualJournal.getTotal_formatted();
                manualJournalStatus = manualJournal.getStatus();
            }

            // The prefix is always prepended. With a null journal or a null entry number, Java
            // string concatenation yields the prefix followed by " null".
            javaLangStringZohoInvoiceManualJournalsNumberEntryNumber = entryNumber.getResources().getString(R.string.zohoinvoice_manual_journals_number) + " " + javaLangStringZohoInvoiceManualJournalsNumberEntryNumber;
            // True when the reference is null or empty, which gives 8 (GONE) for the reference
            // view; otherwise it stays 0 (VISIBLE). Example: a reference of "" hides the view.
            Connector = TextUtils.isEmpty(manualJournalReferenceNumber);
            // The status and the "manual_journals" key select a boxed colour value, and safeUnbox
            // turns a null result into 0.
            entityHelperInstanceGetColorForStatusManualJournalStatusManualJournalsSafeUnbox = ViewDataBinding.safeUnbox(EntityHelper.instance.getColorForStatus(manualJournalStatus, "manual_journals"));
            if ((dirtyFlags & 0x3L) != 0) {
                if (Connector) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (Connector) {
                TextUtilsIsEmptyReferenceNumberVISIBLEGONE = 8;
            }
            // The unboxed number is treated as a colour resource id and resolved to an actual
            // colour through the context's resources.
            entityHelperInstanceGetColorForStatusManualJournalStatusManualJournalsSafeUnbox = getRoot().getContext().getResources().getColor(entityHelperInstanceGetColorForStatusManualJournalStatusManualJournalsSafeUnbox);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both bits lead to the same full write: every view is refreshed together, never one
            // field alone.
            TextViewBindingAdapter.setText(this.entryNumber, javaLangStringZohoInvoiceManualJournalsNumberEntryNumber);
            TextViewBindingAdapter.setText(journalDate, manualJournalJournalDateFormatted);
            // The root layout's tag becomes the journal object itself, which may be null.
            this.rootLayout.setTag(manualJournal);
            // Visibility is set before the text, so an empty reference is both hidden and written
            // as empty.
            this.reference.setVisibility(TextUtilsIsEmptyReferenceNumberVISIBLEGONE);
            TextViewBindingAdapter.setText(this.reference, manualJournalReferenceNumber);
            TextViewBindingAdapter.setText(this.status, manualJournalStatusFormatted);
            this.status.setTextColor(entityHelperInstanceGetColorForStatusManualJournalStatusManualJournalsSafeUnbox);
            TextViewBindingAdapter.setText(total, entityHelperInstanceGetColorForStatusManualJournalTotalFormatted);
        }
    }
}
