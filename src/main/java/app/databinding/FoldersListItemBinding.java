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
public class FoldersListItemBinding extends RecordRowBinding<FoldersList> {

    @NonNull
    public final RobotoMediumTextView folderName;

    public FoldersListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root (slot 0) and the views with binding tags, 1 to 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FoldersListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, FoldersList.class);
        this.folderName = (RobotoMediumTextView) bindings[1];
        this.folderName.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void showRow(@Nullable FoldersList foldersList) {
        TextViewBindingAdapter.setText(folderName, foldersList == null ? null : foldersList.getFolder_name());
    }
}
