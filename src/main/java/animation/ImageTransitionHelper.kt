package animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.widget.ImageView

/** The swap between a contact's plain icon and its selected tick in the contact choosers. */
object ImageTransitionHelper {

    /** Flips from the shown image to the other one; the listener hears the flip start and end. */
    @JvmStatic
    fun animateImageChange(activity: Activity, shown: ImageView, other: ImageView, listener: Animator.AnimatorListener) {
        flip(shown, other, listener)
    }

    /** Shows the selected image in place of the plain one. */
    @JvmStatic
    fun animateSelection(activity: Activity, selected: ImageView, plain: ImageView, listener: Animator.AnimatorListener) {
        flip(plain, selected, listener)
    }

    private fun flip(from: View, to: View, listener: Animator.AnimatorListener) {
        val out = ObjectAnimator.ofFloat(from, View.SCALE_X, 1f, 0f).setDuration(150)
        val into = ObjectAnimator.ofFloat(to, View.SCALE_X, 0f, 1f).setDuration(150)
        out.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                from.visibility = View.GONE
                from.scaleX = 1f
                to.visibility = View.VISIBLE
            }
        })
        val set = AnimatorSet()
        set.playSequentially(out, into)
        set.addListener(listener)
        set.start()
    }
}
