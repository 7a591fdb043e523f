/*
 * Wraps an inflated info-note layout in this LinearLayout and exposes setters for its text,
 * background and learn-more visibility. Construction checks that the learn-more and note text
 * views exist, throwing a NullPointerException that names the missing resource, then builds
 * InfoNoteLayoutBinding from them.
 */
package com.zoho.invoice.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoRegularTextView
import databinding.InfoNoteLayoutBinding

class CustomInfoNote @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable in type, but init either assigns it or throws, so the safe calls below never skip
     * once construction finishes.
     */
    val binding: InfoNoteLayoutBinding?

    init {
        // Inflated without attaching, then added by hand, so the layout's root sits as the single
        // child of this view.
        val view = LayoutInflater.from(context).inflate(R.layout.info_note_layout, this, false)
        addView(view)
        val layout = view as LinearLayout
        val learnMore = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.info_note_learn_more_text)
            ?: throw missingViewException(view, R.id.info_note_learn_more_text)
        val infoText = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.info_note_text)
            ?: throw missingViewException(view, R.id.info_note_text)
        // The root layout is also the view that carries the note's background
        binding = InfoNoteLayoutBinding(layout, layout, learnMore, infoText)
    }

    private fun missingViewException(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    fun setContent(content: String) {
        binding?.infoText?.text = content;
    }

    fun setInfoBackground(drawable: Drawable?) {
        binding?.infoBackground?.background = drawable;
    }

    fun setLearnMoreVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden link takes no space in the note.
        binding?.learnMore?.visibility = if(isVisible) View.VISIBLE else View.GONE;
    }
}
