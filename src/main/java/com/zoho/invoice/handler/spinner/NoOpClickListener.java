/*
 * Its onClick does nothing, so attaching it makes a view clickable with no effect on click.
 */
package com.zoho.invoice.handler.spinner;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
