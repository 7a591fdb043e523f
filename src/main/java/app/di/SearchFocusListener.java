package app.di;

import android.view.View;

import com.zoho.invoice.common.CustomSearchLayout;

/**
 * OnFocusChangeListener for the search field.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final CustomSearchLayout searchLayout;

    public SearchFocusListener(CustomSearchLayout customSearchLayout) {
        this.searchLayout = customSearchLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // On gaining focus, the current text is replayed through immediateWatcher, so results
        // match what is already typed; losing focus does nothing.
        if (z) {
            CustomSearchLayout customSearchLayout = this.searchLayout;
            customSearchLayout.immediateWatcher.afterTextChanged(customSearchLayout.binding.searchText.getText());
        }
    }
}
