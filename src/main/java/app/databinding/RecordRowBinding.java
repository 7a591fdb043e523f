package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Base of the written row bindings whose one variable (10) is the row's record, in the form the
 * data-binding compiler generates: it keeps the dirty flags and, when the binding runs, hands the
 * record to showRow.
 */
public abstract class RecordRowBinding<T> extends LayoutBinding {

    private final Class<T> recordClass;

    @Nullable
    protected T mRecord;

    public long mDirtyFlags = -1L;

    protected RecordRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Class<T> recordClass) {
        super(bindingComponent, root, 0);
        this.recordClass = recordClass;
    }

    /** Shows the row's record (null until one is set) in the views. */
    protected abstract void showRow(@Nullable T record);

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Variable 10 is the row's record; other ids are not this layout's.
        if (10 != variableId) {
            return false;
        }
        mRecord = recordClass.cast(variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        showRow(mRecord);
    }
}
