/*
 * Floating action button that reads an edge setting and a flag from its layout attributes in the
 * constructor, then passes both to InsetsUtils.applyInsets each time it is attached to a window.
 */
package com.zoho.finance.views.insets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton
import styleables.InsetAwareStyleable
import insets.InsetsUtils

class InsetAwareFAB : FloatingActionButton {
    private val insetEdges: Int
    private val insetFlag: Boolean

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, InsetAwareStyleable.styleable)
        // Attribute index 0 defaults to 4 and index 1 to false when the layout leaves them out.
        insetEdges = a.getInt(0, 4)
        insetFlag = a.getBoolean(1, false)
        // Recycling after both reads releases the typed array; reading it afterwards is not
        // allowed.
        a.recycle()
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        InsetsUtils.applyInsets(this, insetEdges, insetFlag)
    }

}
