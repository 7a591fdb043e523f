/*
 * Updates one contact row of a WhatsApp bottom sheet when its animation starts. The row at the
 * selected index shows its container and becomes the fragment's selected contact, carrying the
 * given mobile number; a row at any other position hides its container and shows its image. The
 * other three callbacks are empty.
 */
package com.zoho.invoice.handler.common

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.zoho.invoice.model.contact.ContactPerson

class ContactPersonAnimationListener(
    val selectedIndex: Int,
    val position: Int,
    val fragment: WhatsAppBottomSheetFragment,
    val imageView: ImageView,
    val container: RelativeLayout,
    val mobileNumber: String,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        if (selectedIndex == position) {
            // The image and container are only swapped when a different contact was selected
            // before, so choosing the same contact again keeps its visibility as it is.
            if (fragment.selectedContact?.contact_person_id != fragment.contacts?.get(position)?.contact_person_id) {
                imageView.visibility = View.GONE
                container.visibility = View.VISIBLE
            }
            fragment.selectedContact = fragment.contacts?.get(position)
            fragment.selectedContact?.mobile = mobileNumber
        } else {
            container.visibility = View.GONE
            imageView.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
