package com.zoho.invoice.launcher

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.delay

/**
 * The sign-in backdrop's two soft glows over its gradient: the country's colour from the top end,
 * white from the bottom start; fainter in dark mode.
 */
internal fun DrawScope.drawBackdropGlows(darkModeEnabled: Boolean, primaryGlowColor: Color, secondaryGlowColor: Color) {
    val alpha = if (darkModeEnabled) 0.2f else 0.45f
    val radius = size.minDimension * 0.9f
    for ((color, center) in listOf(primaryGlowColor to Offset(size.width, 0f), secondaryGlowColor to Offset(0f, size.height))) {
        drawCircle(Brush.radialGradient(listOf(color.copy(alpha = alpha), Color.Transparent), center, radius), radius, center)
    }
}

/**
 * One round of the typing text: the current entry is typed out (the shown count animates over
 * 2 s), held, erased, and then the next entry of the list becomes current, which restarts the round.
 */
internal suspend fun runTypingAnimation(textList: List<String>, currentIndex: MutableIntState, charsCount: MutableIntState) {
    charsCount.intValue = textList[currentIndex.intValue].length
    delay(3500)
    charsCount.intValue = 0
    delay(2000)
    currentIndex.intValue = (currentIndex.intValue + 1) % textList.size
}
