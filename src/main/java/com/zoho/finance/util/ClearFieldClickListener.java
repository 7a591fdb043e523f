/*
 * Click listener that clears an attachment-style custom field: it shows the clear button if there
 * is one and hides the row view inside the container. It then resets the field's value, formatted
 * value and temp-file flag.
 */
package com.zoho.finance.util;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zoho.finance.model.customfields.CustomField;

public final class ClearFieldClickListener implements View.OnClickListener {
    public final Button clearButton;
    public final LinearLayout container;
    public final int containerId;
    public final CustomField customField;

    public ClearFieldClickListener(Button button, LinearLayout linearLayout, int i, CustomField customField) {
        this.clearButton = button;
        this.container = linearLayout;
        this.containerId = i;
        this.customField = customField;
    }

    /**
     * The RelativeLayout is looked up by containerId on every click: a missing id throws
     * NullPointerException, and a view of another type throws ClassCastException. 0 and 8 are
     * View.VISIBLE and View.GONE.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Button button = this.clearButton;
        if (button != null) {
            button.setVisibility(0);
        }
        ((RelativeLayout) this.container.findViewById(this.containerId)).setVisibility(8);
        CustomField customField = this.customField;
        customField.setValue("");
        customField.setValue_formatted("");
        // Once its value is emptied, the field is no longer marked as holding a temporary file.
        customField.set_temp_file(false);
    }
}
