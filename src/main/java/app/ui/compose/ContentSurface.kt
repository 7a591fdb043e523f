package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import com.zoho.finance.core.ui.components.tooltip.TooltipAlignment

/**
 * The app's tooltips: an anchor, and a bubble that opens next to it in a popup while it is shown.
 */
object ContentSurface {

    /**
     * Draws the anchor ([toolTip], which applies the modifier it is given) and, while [showToolTip]
     * is true, the [tooltipUIContent] bubble in [backgroundColor] placed by [alignment],
     * [spaceBetweenComponents] away from the anchor and moved [offset] pixels sideways. A tap
     * outside the bubble (or back) closes it.
     */
    @Composable
    fun Tooltip(
        toolTip: @Composable (Modifier) -> Unit,
        tooltipUIContent: @Composable () -> Unit,
        showToolTip: MutableState<Boolean>,
        offset: Int,
        backgroundColor: Color,
        alignment: TooltipAlignment,
        spaceBetweenComponents: Dp,
    ) {
        val gap = with(LocalDensity.current) { spaceBetweenComponents.roundToPx() }
        val position = remember(alignment, gap, offset) { AnchoredPosition(alignment, gap, offset) }
        Box {
            toolTip(Modifier)
            if (showToolTip.value) {
                Popup(
                    popupPositionProvider = position,
                    onDismissRequest = { showToolTip.value = false },
                ) {
                    TooltipBubble(Modifier, alignment, 0.5f, backgroundColor, 4.dp, tooltipUIContent)
                }
            }
        }
    }

    /**
     * The bubble: [content] on a rounded [bgColor] surface raised by [elevation], with an arrow on
     * the side facing the anchor ([position]) at [xOffsetFactor] of the bubble's width (0.5 is the
     * middle).
     */
    @JvmStatic
    @JvmName("TooltipBubble")
    @Composable
    fun TooltipBubble(
        modifier: Modifier,
        position: TooltipAlignment,
        xOffsetFactor: Float,
        bgColor: Color,
        elevation: Dp,
        content: @Composable () -> Unit,
    ) {
        Column(modifier = modifier.width(IntrinsicSize.Max)) {
            if (position == TooltipAlignment.BottomCenter) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ARROW_HEIGHT)
                        .drawBehind {
                            val tip = size.width * xOffsetFactor.coerceIn(0f, 1f)
                            val half = ARROW_HEIGHT.toPx()
                            val arrow = Path().apply {
                                moveTo(tip, 0f)
                                lineTo(tip + half, size.height)
                                lineTo(tip - half, size.height)
                                close()
                            }
                            drawPath(arrow, bgColor)
                        }
                )
            }
            Surface(shape = RoundedCornerShape(8.dp), color = bgColor, shadowElevation = elevation) {
                content()
            }
        }
    }

    private val ARROW_HEIGHT = 6.dp

    /** Places the popup by the anchor's bounds: centred on it, below it for BottomCenter, kept inside the window. */
    private data class AnchoredPosition(val alignment: TooltipAlignment, val gap: Int, val offset: Int) : PopupPositionProvider {
        override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
            val centred = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2 + offset
            val x = centred.coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width))
            val y = when (alignment) {
                TooltipAlignment.BottomCenter -> anchorBounds.bottom + gap
            }
            return IntOffset(x, y)
        }
    }
}
