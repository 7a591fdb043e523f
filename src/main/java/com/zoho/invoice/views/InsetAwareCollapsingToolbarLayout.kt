/*
 * A CollapsingToolbarLayout that calls applyInsetPadding once, during construction, with a
 * one-element array holding 0, instead of waiting for attach like the other inset-aware views.
 */
package com.zoho.invoice.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.applyInsetPadding

class InsetAwareCollapsingToolbarLayout : CollapsingToolbarLayout {

    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, R.attr.collapsingToolbarLayoutStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        applyInsetPadding(intArrayOf(0))
    }
}
