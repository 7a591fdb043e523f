package com.zoho.invoice.modules.item.details

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.FinanceUtil

/**
 * LinearLayout that paints its own background: a rounded rectangle with a small triangle pointing
 * up from its top edge, centred at pointerPosition.
 */
@StabilityInferred(parameters = 0)
class CurvedPointedRectangle : LinearLayout {
    private var contentLeft = 0f
    private var contentRight = 0f
    private var contentTop = 0f
    private var contentBottom = 0f
    private var pointerLeft = 0f
    private var pointerCenter = 0f
    private var pointerRight = 0f
    private val fillPaint: Paint = Paint()
    private val strokePaint: Paint = Paint()
    private val path: Path = Path()
    private var pointerPosition: Int
    private val pointerHeight: Float
    private val pointerWidth: Int
    private val cornerRadius: Int
    private val borderInset: Float

    /**
     * Only the XML-inflation constructor exists. The defaults are a pointer centred 25dp from the
     * left, 9dp tall and 15dp wide, with 16dp corners.
     */
    constructor(
        context: Context,
        attrs: AttributeSet) : super(context, attrs) {
        this.pointerPosition = FinanceUtil.dpToPx(25f)
        this.pointerHeight = FinanceUtil.dpToPx(9f).toFloat() // Height of the pointer
        this.pointerWidth = FinanceUtil.dpToPx(15f)
        this.cornerRadius = FinanceUtil.dpToPx(16f) // Radius for rounded corners
        // Inset equals the stroke width so the stroke, which is centred on the path, stays inside
        // the clip bounds.
        this.borderInset = FinanceUtil.dpToPx(0.5f).toFloat()// Inset for the border width

        // ViewGroups skip onDraw by default; without this the shape is never painted.
        setWillNotDraw(false)

        // Setup fill paint
        fillPaint.apply {
            color = ContextCompat.getColor(context, R.color.zb_light_bluish_grey_bg) // Fill color
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        // Setup stroke paint for border
        strokePaint.apply {
            color = ContextCompat.getColor(context, R.color.zb_grey_20) // Border color
            style = Paint.Style.STROKE
            strokeWidth = FinanceUtil.dpToPx(0.5f).toFloat() // Border width
            isAntiAlias = true
        }
    }

    /**
     * Function used to set background color
     * @param bgColor color resource id to set
     */
    fun setBGColor(bgColor: Int) {
        fillPaint.apply {
            // Takes a colour resource id, not a colour int. The new fill shows on the next draw
            // pass.
            color = ContextCompat.getColor(context, bgColor) // Fill color
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    /**
     * Function used to set position of pointer
     * @param position horizontal position of the pointer within the layout
     */
    fun setPointerPosition(position: Int) {
        // Position is in pixels in canvas coordinates and marks the pointer's centre, not its left
        // edge.
        pointerPosition = position
        invalidate() // Force redraw to show the new pointer position
    }

    /**
     * Override of onDraw to draw the custom pointer layout
     * @param canvas Canvas to draw the background
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Any drawing exception is reported to Apptics only when the app delegate exists and
        // Apptics is enabled; otherwise it is dropped and nothing is drawn for that pass.
        try {
            // The path is reused across draws, so it must be reset or the new shape is appended to
            // the old one.
            path.reset()

            contentLeft = 0f
            contentRight = 0f
            contentTop = 0f
            contentBottom = 0f

            // The shape follows the canvas clip rectangle rather than the view's width and height.
            contentLeft = canvas.clipBounds.left.toFloat() + borderInset
            contentRight = (canvas.clipBounds.right.toFloat() - borderInset)
            // The top edge is lowered by pointerHeight so the tip, drawn at contentTop -
            // pointerHeight, lands on the clip top.
            contentTop = (canvas.clipBounds.top.toFloat() + pointerHeight) // Make sure there's space for the pointer at the top
            contentBottom = (canvas.clipBounds.bottom.toFloat() - borderInset)

            // Start at the top left corner, after the rounded corner curve
            path.moveTo(contentLeft + cornerRadius, contentTop)

            // Line to pointer left edge
            pointerLeft = pointerPosition.toFloat() - pointerWidth / 2
            // pointerWidth / 2 is integer division. With a 45 px width the half is 22, so left =
            // pos - 22, centre = pos, right = pos + 22.
            pointerCenter = pointerLeft + pointerWidth / 2
            pointerRight = pointerCenter + pointerWidth / 2

            path.lineTo(pointerLeft, contentTop)

            // Pointer tip (pointing up)
            path.lineTo(pointerCenter, contentTop - pointerHeight)

            // Back to top
            path.lineTo(pointerRight, contentTop)

            // Line to top right corner curve
            path.arcTo(
                (contentRight - cornerRadius),
                contentTop,
                contentRight,
                (contentTop + cornerRadius),
                270f,
                90f,
                false
            )

            // Line to bottom right corner curve
            path.arcTo(
                (contentRight - cornerRadius),
                (contentBottom - cornerRadius),
                contentRight,
                contentBottom,
                0f,
                90f,
                false
            )

            // Line to bottom left corner curve
            path.arcTo(
                contentLeft,
                (contentBottom - cornerRadius),
                (contentLeft + cornerRadius),
                contentBottom,
                90f,
                90f,
                false
            )

            // Line to top left corner curve
            path.arcTo(
                contentLeft,
                contentTop,
                (contentLeft + cornerRadius),
                (contentTop + cornerRadius),
                180f,
                90f,
                false
            )

            // Each arcTo above is called with forceMoveTo false, so it draws a straight line from
            // the last point to the arc start; those lines are the straight edges. The arcs run
            // clockwise from 270° and 0° to 90° and 180°. This line closes the path at its start
            // point.
            path.lineTo((contentLeft + cornerRadius), (contentTop))

            // Draw the filled shape first
            canvas.drawPath(path, fillPaint)

            // Then draw the border on top
            canvas.drawPath(path, strokePaint)

        } catch (ex: Exception) {
            if(BaseAppDelegate.instance != null && BaseAppDelegate.instance!!.isAppticsEnabled) {
                AppticsNonFatals.a(ex, null)
            }
        }
    }

}
