/*
 * Handles clicks on contact icons and on dialog buttons, chosen by mode. In mode 0 it walks the
 * fragment's contacts and finds each shown row by its position under the container's parent. For
 * each row it starts an icon-change animation with a ContactPersonAnimationListener that gets the
 * clicked view id, the contact's list index and its mobile number. In any other mode the target is
 * a callback that runs before the dialog is dismissed.
 */
package com.zoho.invoice.handler.common

import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import animation.ImageTransitionHelper

class ContactIconClickListener(val mode: Int, val containerView: KeyEvent.Callback, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val fragment = target as WhatsAppBottomSheetFragment
                // Position among the rows shown, which exist only for contacts with a mobile number
                var count = 0
                val containerViewLayout = containerView as LinearLayout
                fragment.contacts?.forEachIndexed { index, contactPerson ->
                    if (!contactPerson.mobile.isNullOrEmpty()) {
                        // The clicked view's id goes to every row's animation listener, so a null
                        // view fails here at the first contact with a mobile number.
                        val viewId = v!!.id
                        val mobile = contactPerson.mobile.orEmpty()
                        // Rows are looked up by count, not by index. For contacts A (mobile), B
                        // (none) and C (mobile), A uses row 0 with index 0, and C uses row 1 with
                        // index 2.
                        val ll = (containerViewLayout.parent as LinearLayout).getChildAt(count) as LinearLayout
                        // The row layout is assumed to be a row LinearLayout, then an inner
                        // LinearLayout holding a RelativeLayout (two ImageViews) and a remove
                        // icon. Any other structure throws ClassCastException in these casts.
                        val ll2 = ll.getChildAt(0) as LinearLayout
                        val rl = ll2.getChildAt(0) as RelativeLayout
                        val contactIconImageView = rl.getChildAt(0) as ImageView
                        val contactIconTextView = rl.getChildAt(1) as ImageView
                        val removeIconImageView = ll2.getChildAt(1) as ImageView

                        ImageTransitionHelper.animateImageChange(
                            fragment.mActivity,
                            contactIconImageView,
                            contactIconTextView,
                            ContactPersonAnimationListener(viewId, index, fragment, removeIconImageView, rl, mobile)
                        )
                        count++
                    }
                }
            }
            else -> {
                // The callback runs before the dialog closes.
                val function = target as() -> Unit
                val dialog = containerView as AlertDialog
                function.invoke()
                dialog.dismiss()
            }
        }
    }
}
