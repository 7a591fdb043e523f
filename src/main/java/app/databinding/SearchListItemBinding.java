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
public class SearchListItemBinding extends RecordRowBinding<SearchHistoryList> {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RobotoRegularTextView titleText;

    public SearchListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RelativeLayout rootLayout, RobotoRegularTextView titleText) {
        super(bindingComponent, root, SearchHistoryList.class);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @Override
    protected void showRow(@Nullable SearchHistoryList searchHistoryList) {
        TextViewBindingAdapter.setText(titleText, searchHistoryList == null ? null : searchHistoryList.getSearch_text());
    }
}
