/*
 * Draws three dots that bounce in a staggered wave while the view is attached and visible. One
 * looping ValueAnimator per dot feeds its progress into applyAnimationFrame, which moves, scales
 * and fades that dot. The animators list holds the running animators: startAnimation fills it and
 * stopAnimation cancels and empties it, then puts the dots back at rest. Window attach, detach and
 * visibility changes drive both calls, and startAnimation always stops first, so the list never
 * holds more than three live animators.
 */
package com.zoho.invoice.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import app.databinding.ThreeDotsBinding

class ThreeDotsLoader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ThreeDotsBinding
    private val animators = mutableListOf<ValueAnimator>()

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with attachToRoot false and then added by hand, so view is the
        // layout's own root; the cast at the binding line needs that root to be a LinearLayout, or
        // it throws ClassCastException.
        val view = inflater.inflate(R.layout.three_dots_loader, this, false)
        addView(view)
        // Each dot must be present in the inflated layout
        val dotOne = ViewBindings.findChildViewById<View>(view, R.id.dot_one)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dot_one))
        val dotThree = ViewBindings.findChildViewById<View>(view, R.id.dot_three)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dot_three))
        val dotTwo = ViewBindings.findChildViewById<View>(view, R.id.dot_two)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dot_two))
        // The arguments go in the order dotOne, dotThree, dotTwo to match the binding
        // constructor's parameter order, so each field still points at the dot with the same ID.
        binding = ThreeDotsBinding(view as LinearLayout, dotOne, dotThree, dotTwo)
    }

    // Apply one animation frame to a dot view
    private fun applyAnimationFrame(view: View, loader: ThreeDotsLoader, progress: Float) {
        val p = progress
        // progress runs from 0 to 1, and a negative translationY moves the dot up; with a 3 px
        // offset, p = 0.5 gives -1.5 px, scale 1.125 and alpha 0.875, and p = 1 gives -3 px, scale
        // 1.25 and alpha 1.
        val bounceHeight = -p * loader.getBounceOffsetPx()
        view.translationY = bounceHeight
        val scale = 1f + 0.25f * p
        view.scaleX = scale
        view.scaleY = scale
        view.alpha = 0.75f + 0.25f * p
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        // The animators are stopped before super so no update callback keeps changing views that
        // are leaving the window.
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This callback fires for this view and for any ancestor (changedView), so hiding a parent
        // also stops the dots; INVISIBLE and GONE both stop them.
        if (visibility == VISIBLE) startAnimation() else stopAnimation()
    }

    /**
     * getDimensionPixelOffset truncates to an Int and is read again on every frame.
     */
    private fun getBounceOffsetPx(): Int =
        resources.getDimensionPixelOffset(R.dimen.dp_3)

    fun startAnimation() {
        // Stopping first keeps repeated calls, such as an attach followed by a visibility change,
        // from stacking a second set of animators.
        stopAnimation()

        // Each dot: (view, delay)
        val dots = listOf(binding.dotOne, binding.dotTwo, binding.dotThree)
        // With REVERSE, each dot rises for 500 ms and falls for 500 ms, so one cycle lasts 1000
        // ms; the 250 ms delays put the dots a quarter-cycle apart.
        val delays = listOf(0L, 250L, 500L)
        val durationMs = 500L

        dots.zip(delays) { view, delay ->
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = durationMs
                startDelay = delay
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                interpolator = LinearInterpolator() // keep constant speed

                addUpdateListener { animation ->
                    applyAnimationFrame(view, loader = this@ThreeDotsLoader, animation.animatedValue as Float)
                }

                start()
                animators.add(this)
            }
        }
    }

    fun stopAnimation() {
        // cancel stops further update callbacks, so the reset below is not overwritten by a late
        // frame.
        animators.forEach { it.cancel() }
        animators.clear()
        // At rest the alpha is 1, brighter than the 0.75 the animation uses at progress 0.
        listOf(binding.dotOne, binding.dotTwo, binding.dotThree).forEach { v ->
            v.translationY = 0f
            v.scaleX = 1f
            v.scaleY = 1f
            v.alpha = 1f
        }
    }
}
