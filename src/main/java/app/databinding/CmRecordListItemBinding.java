package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import custommodule.CustomModuleRecord;

/**
 * Binding of layout/cm_record_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in;
 * variable 10 is the row's custom module record.
 */
public class CmRecordListItemBinding extends RecordRowBinding<CustomModuleRecord> {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView textView2;
    @NonNull
    public final RobotoMediumTextView textView1;

    public CmRecordListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, LinearLayout rootLayout, RobotoMediumTextView textView2, RobotoMediumTextView textView1) {
        super(bindingComponent, root, CustomModuleRecord.class);
        this.rootLayout = rootLayout;
        this.textView2 = textView2;
        this.textView1 = textView1;
    }

    @Override
    protected void showRow(@Nullable CustomModuleRecord customModuleRecord) {
        TextViewBindingAdapter.setText(textView1, customModuleRecord == null ? null : customModuleRecord.recordName);
        TextViewBindingAdapter.setText(textView2, customModuleRecord == null ? null : customModuleRecord.createdByName);
    }
}
