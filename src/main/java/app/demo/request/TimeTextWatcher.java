/*
 * Hides the bottom sheet's date error view after any edit to the watched text; only
 * afterTextChanged does work.
 */
package app.demo.request;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.DatePickerBinding;

public final class TimeTextWatcher implements TextWatcher {
    public final ScheduleDemoBottomSheet bottomSheet;

    public TimeTextWatcher(ScheduleDemoBottomSheet scheduleDemoBottomSheet) {
        this.bottomSheet = scheduleDemoBottomSheet;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        DatePickerBinding datePickerBinding = this.bottomSheet.binding;
        View view = datePickerBinding != null ? datePickerBinding.dateErrorView : null;
        // With no binding there is no view to hide, so the method returns early.
        if (view == null) {
            return;
        }
        // 8 is View.GONE. The view is hidden on every edit, including one that empties the text.
        view.setVisibility(8);
    }

    /**
     * Left empty: TextWatcher requires this method, but nothing needs doing before a change.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
