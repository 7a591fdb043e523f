/*
 * Spinner selection listener that forwards the chosen item's text to the screen's custom-field
 * coupler as a lookup selection. It ignores the first callback and any missing or blank item.
 */
package com.zoho.finance.util;

import android.view.View;
import android.widget.AdapterView;

import kotlin.text.StringsKt;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final CreationScreenComposables owner;
    /**
     * The first onItemSelected call on each instance is dropped, whatever caused it; Spinner also
     * fires one for its initial selection.
     */
    public boolean skipFirstSelection = true;

    public ItemSelectedListener(CreationScreenComposables creationScreenComposables) {
        this.owner = creationScreenComposables;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int i, long j) {
        if (this.skipFirstSelection) {
            this.skipFirstSelection = false;
            return;
        }
        Object itemAtPosition;
        String strValueOf;
        // A null parent or null item becomes an empty string, which the blank check below rejects;
        // text of spaces only is rejected too.
        if (parent != null && (itemAtPosition = parent.getItemAtPosition(i)) != null) {
            strValueOf = itemAtPosition.toString();
        } else {
            strValueOf = null;
        }
        if (strValueOf == null) {
            strValueOf = "";
        }
        if (!StringsKt.isBlank(strValueOf)) {
            this.owner.getMCustomFieldCoupler().onLookupSelected(strValueOf);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
