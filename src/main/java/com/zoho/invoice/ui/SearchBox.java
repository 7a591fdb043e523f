package com.zoho.invoice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A search box shown over a screen; attachedView is the view shown with it, hidden when it hides. */
public class SearchBox extends LinearLayout {
    public View attachedView;

    public SearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
