package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.SearchHistoryList;

/**
 * Binding of layout/search_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in;
 * variable 10 is the row's recent search.
 */
public class SearchListItemBinding extends LayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RobotoRegularTextView titleText;

    @Nullable
    public SearchHistoryList mSearchHistoryList;

    public long mDirtyFlags = -1L;

    public SearchListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RelativeLayout rootLayout, RobotoRegularTextView titleText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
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
        // Variable 10 is the row's recent search; other ids are not this layout's.
        if (10 != variableId) {
            return false;
        }
        mSearchHistoryList = (SearchHistoryList) variable;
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
        SearchHistoryList searchHistoryList = mSearchHistoryList;
        TextViewBindingAdapter.setText(titleText, searchHistoryList == null ? null : searchHistoryList.getSearch_text());
    }
}
