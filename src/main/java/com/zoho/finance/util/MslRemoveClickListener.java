/*
 * Click handler that removes one entry from a multi-select lookup custom field: it drops matching
 * values from the field's list and removes the entry's view from the flexbox. It then hides the
 * container when no values remain.
 */
package com.zoho.finance.util;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.zoho.finance.model.customfields.CustomField;
import com.zoho.finance.model.customfields.MultiSelectLookupValues;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MslRemoveClickListener implements View.OnClickListener {
    public final CustomField customField;
    public final String customfieldId;
    public final LinearLayout container;
    public final View view;
    public final FlexboxLayout flexbox;

    public MslRemoveClickListener(CustomField customField, FlexboxLayout flexbox, View view, LinearLayout container, String customfieldId) {
        this.customField = customField;
        this.flexbox = flexbox;
        this.view = view;
        this.container = container;
        this.customfieldId = customfieldId;
    }

    @Override
    public final void onClick(View view) {
        CustomField customField = this.customField;
        ArrayList<MultiSelectLookupValues> mslValues = customField.getMslValues();
        if (mslValues != null) {
            // Every element the predicate built from customfieldId accepts is removed, not only
            // the first.
            CollectionsKt.removeAll(mslValues, (Function1) new androidx.compose.foundation.u0_2(this.customfieldId, 1));
        }
        // The view is removed from the flexbox even when the value list is null.
        this.flexbox.removeView(this.view);
        // The list is read again after the removal: a null or empty list hides the container (8 is
        // GONE), and any remaining value shows it (0 is VISIBLE).
        Collection mslValues2 = customField.getMslValues();
        this.container.setVisibility((mslValues2 == null || mslValues2.isEmpty()) ? 8 : 0);
    }
}
