package com.google.android.material.textfield

import android.view.View
import com.zoho.invoice.settings.template.SignatureBottomSheet

/**
 * One of the app's merged click listeners: type picks the body, and target must be the type that
 * body casts to. 3: the signature sheet's close button (clears the unsaved signature and closes).
 */
class m(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            3 -> (target as SignatureBottomSheet).onCancelClick()
        }
    }
}
