package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.settings.misc.Documents;

/**
 * Binding of layout/documents_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in;
 * variable 10 is the row's document.
 */
public class DocumentsListItemBinding extends LayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final AppCompatImageView imageView3;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView textView1;
    @NonNull
    public final LinearLayout layout5;
    @NonNull
    public final RobotoMediumTextView textView6;
    @NonNull
    public final RobotoRegularTextView textView2;
    @NonNull
    public final RobotoRegularTextView textView4;

    @Nullable
    public Documents mDocuments;

    public long mDirtyFlags = -1L;

    public DocumentsListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView imageView3, LinearLayout rootLayout, RobotoMediumTextView textView1, LinearLayout layout5, RobotoMediumTextView textView6, RobotoRegularTextView textView2, RobotoRegularTextView textView4) {
        super(bindingComponent, root, 0);
        this.imageView3 = imageView3;
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.layout5 = layout5;
        this.textView6 = textView6;
        this.textView2 = textView2;
        this.textView4 = textView4;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 10 is the row's document; other ids are not this layout's.
        if (10 != variableId) {
            return false;
        }
        mDocuments = (Documents) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        Documents documents = mDocuments;
        TextViewBindingAdapter.setText(textView1, documents == null ? null : documents.getFile_name());
        TextViewBindingAdapter.setText(textView2, documents == null ? null : documents.getFile_size_formatted());
        TextViewBindingAdapter.setText(textView4, documents == null ? null : documents.getUploadedBy());
        TextViewBindingAdapter.setText(textView6, documents == null ? null : documents.getScannedAmountFormatted());
    }
}
