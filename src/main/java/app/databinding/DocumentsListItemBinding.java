/*
 * Shows one document in a list row: showRow, overridden from RecordRowBinding typed to Documents,
 * writes the document's file name, size, uploader and scanned amount into four text views. The
 * image, layout5 and rootLayout are stored but never written by this class.
 */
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
public class DocumentsListItemBinding extends RecordRowBinding<Documents> {

    /**
     * Final and null: no view IDs are mapped here.
     */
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

    public DocumentsListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView imageView3, LinearLayout rootLayout, RobotoMediumTextView textView1, LinearLayout layout5, RobotoMediumTextView textView6, RobotoRegularTextView textView2, RobotoRegularTextView textView4) {
        super(bindingComponent, root, Documents.class);
        this.imageView3 = imageView3;
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.layout5 = layout5;
        this.textView6 = textView6;
        this.textView2 = textView2;
        this.textView4 = textView4;
    }

    /**
     * A null document sets all four texts to null, which clears what an earlier document left in
     * them. TextViewBindingAdapter.setText returns early when the text already shown is equal, so
     * rebinding the same document leaves the views untouched.
     */
    @Override
    protected void showRow(@Nullable Documents documents) {
        TextViewBindingAdapter.setText(textView1, documents == null ? null : documents.getFile_name());
        TextViewBindingAdapter.setText(textView2, documents == null ? null : documents.getFile_size_formatted());
        TextViewBindingAdapter.setText(textView4, documents == null ? null : documents.getUploadedBy());
        TextViewBindingAdapter.setText(textView6, documents == null ? null : documents.getScannedAmountFormatted());
    }
}
