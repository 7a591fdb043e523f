package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.invoice.model.list.FoldersList;

/**
 * Binding of layout/folders_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's folder.
 */
public class FoldersListItemBinding extends LayoutBinding {

    @NonNull
    public final RobotoMediumTextView folderName;

    @Nullable
    public FoldersList mFoldersList;

    public long mDirtyFlags = -1L;

    public FoldersListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root (slot 0) and the views with binding tags, 1 to 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FoldersListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.folderName = (RobotoMediumTextView) bindings[1];
        this.folderName.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // Variable 10 is the row's folder; other ids are not this layout's.
        if (10 != variableId) {
            return false;
        }
        mFoldersList = (FoldersList) variable;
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
        FoldersList foldersList = mFoldersList;
        TextViewBindingAdapter.setText(folderName, foldersList == null ? null : foldersList.getFolder_name());
    }
}
