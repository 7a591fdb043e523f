/*
 * Shows a list of TooltipItem entries one at a time, each as a Balloon popup anchored below its
 * anchor view. Callers fill tooltipList, tooltipCount and colorRes, then call showCurrentTooltip.
 * The Next and Skip buttons get listeners built with this controller, and showNextTooltip reruns
 * the same method for whatever currentIndex then holds. Each call fills the current item's texts
 * and buttons and builds a new balloon, kept in balloon so reset can dismiss it. Once currentIndex
 * is past the end of the list, or the list is empty, the controller reports to the list fragment's
 * presenter instead.
 */
package tooltip

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBindings
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignBottom
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayCircle
import com.skydoves.balloon.overlay.BalloonOverlayRect
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.views.RobotoBoldTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.handler.common.PermissionRequestHelper
import com.zoho.invoice.handler.dialog.ActionClickListener
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.util.NumberUtils
import helpers.ActivityResolver
import app.ui.click.ClickActionListener

class TooltipController(any: Any) : PermissionRequestHelper(any) {


    /**
     * Used for the slide counter, the Next/Done label and the Skip visibility, and in reset, apart
     * from tooltipList.size, so it should match the list size.
     */
    var tooltipCount: Int = 0
    lateinit var tooltipList: ArrayList<TooltipItem>
    lateinit var tooltip: TooltipItem
    /**
     * Index of the slide to show. Any value at or past the list size ends the sequence on the next
     * showCurrentTooltip call.
     */
    var currentIndex: Int = 0
    lateinit var balloon: Balloon
    var listFragment: ListFragment? = null
    /**
     * Color resource for the overlay dim. It is passed to ContextCompat.getColor on every show, so
     * it must name a real color before showCurrentTooltip runs.
     */
    var colorRes: Int = 0

    /** The context the tooltips are built in: the host's, or the application's. */
    val dataContext: Context
        get() = appContext

    fun showCurrentTooltip() {
        if (currentIndex < tooltipList.size) {
            tooltip = tooltipList[currentIndex]

            // Every item gets a freshly inflated root view on each call, replacing any earlier
            // one, though only the current tooltip's view is filled in below.
            for (it in tooltipList) {
                val root: LinearLayout? = getActivity()?.layoutInflater?.let { inflater ->
                    val view = inflater.inflate(
                        R.layout.list_custom_tooltip_layout,
                        null, false
                    )
                    // the layout must hold every child view the tooltip uses
                    val missingId = when {
                        ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.content) == null -> R.id.content
                        ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.current_slide) == null -> R.id.current_slide
                        ViewBindings.findChildViewById<RobotoBoldTextView>(view, R.id.heading) == null -> R.id.heading
                        ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.next_button) == null -> R.id.next_button
                        ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.skip_button) == null -> R.id.skip_button
                        else -> null
                    }
                    // Fails fast with the resource name of the first missing child, checked in the
                    // order above.
                    if (missingId != null) {
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }
                    view as LinearLayout
                }
                it.rootView = (root as View) as LinearLayout
                // These keys get 15dp of padding on all sides, converted to pixels, on top of the
                // layout's own.
                when (it.tooltipKey) {
                    "is_whatsapp_promotion_shown_invoice",
                    "is_whatsapp_promotion_shown_estimate",
                    "wb_promotion_shown_count" -> {
                        val padding = FinanceUtil.dpToPx(15f)
                        it.getRootView()
                            .setPaddingRelative(padding, padding, padding, padding)
                    }
                }
            }

            val headingView = tooltip.getRootView().findViewById<TextView>(R.id.heading)
            // An empty heading hides its view rather than leaving a blank line.
            if (NumberUtils.hasText(tooltip.tooltipContent.heading)) {
                headingView?.text = tooltip.tooltipContent.heading
            } else {
                headingView?.visibility = View.GONE
            }

            tooltip.getRootView().findViewById<TextView>(R.id.content)?.text =
                tooltip.tooltipContent.content
            // Every slide but the last reads Next. For example, with tooltipCount 3, indexes 0 and
            // 1 show Next and index 2 shows Done.
            tooltip.getRootView().findViewById<RobotoRegularTextView>(R.id.next_button)?.text =
                if (currentIndex < (tooltipCount - 1)) dataContext.getString(R.string.zohoinvoice_android_common_next)
                else dataContext.getString(R.string.zohoinvoice_android_common_done)

            val currentSlideView =
                tooltip.getRootView().findViewById<RobotoRegularTextView>(R.id.current_slide)
            currentSlideView?.visibility =
                if (currentIndex < (tooltipCount - 1)) View.VISIBLE else View.GONE
            // The counter is one-based, so currentIndex 1 of tooltipCount 3 reads "2/3". It stays
            // hidden on the last slide.
            currentSlideView?.text = "${currentIndex + 1}/$tooltipCount"

            // Skip is removed only on the last slide, where Done already ends the sequence.
            if (currentIndex == (tooltipCount - 1)) {
                tooltip.getRootView().findViewById<View>(R.id.skip_button)?.visibility = View.GONE
            }

            // The promotion tooltip gets a circular cutout whose radius is half the 56dp
            // dimension. Every other key gets a plain rectangle.
            val overlay = if (tooltip.tooltipKey == "wb_promotion_shown_count") {
                val radius = dataContext.resources.getDimension(R.dimen.zb_dimen_56dp) / 2
                BalloonOverlayCircle(radius)
            } else when ("rect") { // the tooltip overlay shape is fixed to "rect"
                "round_rect" -> BalloonOverlayRoundRect(0f, 0f)
                "circle" -> BalloonOverlayCircle(0f)
                else -> BalloonOverlayRect
            }

            balloon = Balloon.Builder(dataContext).apply {
                // The promotion tooltip takes 80% of the screen width, and all others take 70%.
                setWidthRatio(if (tooltip.tooltipKey == "wb_promotion_shown_count") 0.8f else 0.7f)
                // Int.MIN_VALUE wraps the content.
                setHeight(Int.MIN_VALUE)
                setLayout(tooltip.getRootView())
                // value is not used
                ContextCompat.getColor(dataContext, R.color.blue)
                setBackgroundColor(ContextCompat.getColor(dataContext, R.color.white))
                setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                setArrowSize(10)
                setArrowPosition(0.5f)
                setCornerRadius(8f)
                val animation = BalloonAnimation.ELASTIC
                setBalloonAnimation(animation)
                if (animation == BalloonAnimation.CIRCULAR) {
                    setFocusable(false)
                }
                setIsVisibleOverlay(true)
                setOverlayColor(ContextCompat.getColor(dataContext, colorRes))
                setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                setOverlayShape(overlay)
                // Touches outside, on the overlay or on the balloon itself do not dismiss it, so
                // only the Next and Skip listeners move the sequence on or end it.
                setDismissWhenTouchOutside(false)
                setDismissWhenOverlayClicked(false)
                setFocusable(false)
                setDismissWhenClicked(false)
            }.build()

            tooltip.getRootView().findViewById<View>(R.id.next_button)
                ?.setOnClickListener(ActionClickListener(this, 4))
            tooltip.getRootView().findViewById<View>(R.id.skip_button)
                ?.setOnClickListener(ClickActionListener(this, 1))

            // Nothing is shown while the anchor is hidden or gone, and currentIndex is left
            // unchanged.
            if (tooltip.anchorView.visibility == View.VISIBLE) {
                ActivityResolver.resolve(dataContext)?.run {
                    this.findViewById<DrawerLayout>(R.id.drawer_layout)?.run {
                        // If the navigation drawer is open and visible, this returns without
                        // showing the balloon, though it has already been built and stored in
                        // balloon.
                        if (isDrawerOpen(ActivityResolver.resolve(dataContext)!!.findViewById<View>(R.id.nav_view)!!) &&
                            ActivityResolver.resolve(dataContext)
                                ?.findViewById<DrawerLayout>(R.id.drawer_layout)
                                ?.isDrawerVisible(
                                    ActivityResolver.resolve(dataContext)!!.findViewById<View>(R.id.nav_view)!!
                                ) == true
                        ) {
                            return
                        }
                    }
                }
                // Shown below the anchor, and the arrow is centred on the anchor because of
                // ALIGN_ANCHOR.
                tooltip.anchorView.showAlignBottom(balloon)
            }
        } else if (tooltipList.size != 0) {
            // The sequence has finished here, and tooltip still holds the last item shown. Only
            // the multi-select tooltip reports completion to the presenter.
            if (tooltip.tooltipKey == "is_multi_select_tooltip_shown") {
                listFragment?.let {
                    it.mListPresenter.onMultiSelectToolTipShown()
                }
            }
        } else {
            // With an empty list there is nothing to show, so the presenter's tooltip preference
            // is updated with false.
            listFragment?.let {
                val listPresenter = it.mListPresenter
                it.mActivity
                listPresenter.checkAndUpdateToolTipPreference(false)
            }
        }
    }

    /** Shows the tooltip at currentIndex, after Next has moved it on. */
    fun showNextTooltip() = showCurrentTooltip()

    /** The context the shown-flags are stored through. */
    fun currentContext(): Context? = dataContext

    /**
     * Dismisses the current tooltip and clears the tooltip list
     * */
    fun reset() {
        // Dismisses the balloon only when tooltipCount is nonzero. The balloon must have been
        // built by an earlier showCurrentTooltip call, or the lateinit access throws.
        if (tooltipCount != 0) {
            balloon.dismiss()
            tooltipList.clear()
        }
    }
}
