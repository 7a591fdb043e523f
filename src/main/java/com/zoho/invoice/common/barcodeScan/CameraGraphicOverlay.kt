/*
 * Draws a dimmed scrim over the camera preview with a transparent rounded window in the middle and
 * white L-shaped brackets at its corners. Each draw recomputes the window from the view size and
 * topPadding and stores it in focusRect. The bracket bounds go into the box fields. Setting
 * topPadding triggers a redraw.
 */
package com.zoho.invoice.common.barcodeScan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil

class CameraGraphicOverlay(context: Context, attrs: AttributeSet): View(context, attrs) {

    var focusRect: RectF? = null
    var boxLeft = 0f
    var boxRight = 0f
    var boxTop = 0f
    var boxBottom = 0f
    /**
     * These are caps on the window size in pixels; the height cap also decides when the window
     * stops scaling with the view.
     */
    val maxBoxWidth = FinanceUtil.dpToPx(400f).toFloat()
    val maxBoxHeight = FinanceUtil.dpToPx(220f).toFloat()
    val cornerRadius = FinanceUtil.dpToPx(10f).toFloat()
    val backgroundPaint: Paint
    val clearPaint: Paint
    val borderPaint: Paint
    val cornerPath: Path = Path()
    val cornerArcSize = FinanceUtil.dpToPx(35f)
    val cornerLineSize = FinanceUtil.dpToPx(40f)
    val strokeInset = FinanceUtil.dpToPx(10f).toFloat()
    /**
     * The window is centred in the area below this padding, and invalidate() makes a change appear
     * on the next draw.
     */
    var topPadding: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        backgroundPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.zb_barcode_scan_bg_color)
        }
        clearPaint = Paint().apply {
            style = Paint.Style.FILL
            // CLEAR mode erases the scrim wherever the window shape is drawn, so the preview shows
            // through.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        borderPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.zb_white)
            strokeWidth = FinanceUtil.dpToPx(4f).toFloat()
            style = Paint.Style.STROKE
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)

        val layoutWidth = width.toFloat()
        val layoutHeight = height.toFloat()
        val usableHeight = layoutHeight - topPadding
        val heightFraction = usableHeight * 60 / 100
        // Height is 60% of the usable height, capped at maxBoxHeight; with a 440px cap, 600px
        // usable gives 360px and 1000px usable gives 440px.
        val boxHeight = if (usableHeight > maxBoxHeight * 2 || heightFraction > maxBoxHeight) maxBoxHeight else heightFraction
        val widthFraction = layoutWidth * 75 / 100
        // Width is 75% of the view width, capped at maxBoxWidth.
        val boxWidth = if (widthFraction < maxBoxWidth) widthFraction else maxBoxWidth
        val centerX = layoutWidth / 2
        val centerY = topPadding + usableHeight / 2
        focusRect = RectF(
            centerX - boxWidth / 2,
            centerY - boxHeight / 2,
            centerX + boxWidth / 2,
            centerY + boxHeight / 2
        )
        canvas.drawRoundRect(focusRect!!, cornerRadius, cornerRadius, clearPaint)

        // The brackets are pushed strokeInset outside the cleared window on every side.
        boxLeft = focusRect!!.left - strokeInset
        boxRight = focusRect!!.right + strokeInset
        boxTop = focusRect!!.top - strokeInset
        boxBottom = focusRect!!.bottom + strokeInset

        with(cornerPath) {
            reset()
            // Each corner starts cornerLineSize along one edge. arcTo with forceMoveTo false joins
            // it by a straight line to a quarter arc inside a cornerArcSize square, and lineTo
            // ends the bracket cornerLineSize along the other edge.
            moveTo(boxLeft, boxTop + cornerLineSize)
            arcTo(boxLeft, boxTop, boxLeft + cornerArcSize, boxTop + cornerArcSize, 180f, 90f, false)
            lineTo(boxLeft + cornerLineSize, boxTop)

            moveTo(boxRight - cornerLineSize, boxTop)
            arcTo(boxRight - cornerArcSize, boxTop, boxRight, boxTop + cornerArcSize, 270f, 90f, false)
            lineTo(boxRight, boxTop + cornerLineSize)

            moveTo(boxRight, boxBottom - cornerLineSize)
            arcTo(boxRight - cornerArcSize, boxBottom - cornerArcSize, boxRight, boxBottom, 0f, 90f, false)
            lineTo(boxRight - cornerLineSize, boxBottom)

            moveTo(boxLeft + cornerLineSize, boxBottom)
            arcTo(boxLeft, boxBottom - cornerArcSize, boxLeft + cornerArcSize, boxBottom, 90f, 90f, false)
            lineTo(boxLeft, boxBottom - cornerLineSize)
        }
        canvas.drawPath(cornerPath, borderPaint)
    }
}
