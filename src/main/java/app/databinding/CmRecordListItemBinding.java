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
public class CmRecordListItemBinding extends LayoutBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView textView2;
    @NonNull
    public final RobotoMediumTextView textView1;

    @Nullable
    public CustomModuleRecord mCustomModuleRecord;

    public long mDirtyFlags = -1L;

    public CmRecordListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, LinearLayout rootLayout, RobotoMediumTextView textView2, RobotoMediumTextView textView1) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.textView2 = textView2;
        this.textView1 = textView1;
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
        // Variable 10 is the row's custom module record; other ids are not this layout's.
        if (10 != variableId) {
            return false;
        }
        mCustomModuleRecord = (CustomModuleRecord) variable;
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
        CustomModuleRecord customModuleRecord = mCustomModuleRecord;
        TextViewBindingAdapter.setText(textView1, customModuleRecord == null ? null : customModuleRecord.recordName);
        TextViewBindingAdapter.setText(textView2, customModuleRecord == null ? null : customModuleRecord.createdByName);
    }
}
