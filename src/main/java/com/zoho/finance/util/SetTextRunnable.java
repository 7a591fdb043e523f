/*
 * Runnable that fills an EditText with the display value the creation screen derives for a custom
 * field; it does nothing when the edit text is null.
 */
package com.zoho.finance.util;

import android.widget.EditText;
import android.widget.TextView;

import com.zoho.finance.model.customfields.CustomField;

public final class SetTextRunnable implements Runnable {
    public final CustomField customField;
    public final EditText editText;
    public final CreationScreenComposables owner;

    public SetTextRunnable(EditText editText, CreationScreenComposables creationScreenComposables, CustomField customField) {
        this.editText = editText;
        this.owner = creationScreenComposables;
        this.customField = customField;
    }

    @Override
    public final void run() {
        TextView editText = this.editText;
        if (editText != null) {
            // getDisplayValue is called when the runnable runs, not when it is built, so it shows
            // the field's state at that moment.
            editText.setText(this.owner.getDisplayValue(this.customField));
        }
    }
}
