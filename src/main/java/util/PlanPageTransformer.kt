package util

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Shrinks the plan pages beside the selected one, which show at the pager's padded edges.
 */
class PlanPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 1f - 0.1f * abs(position).coerceAtMost(1f)
        page.scaleX = scale
        page.scaleY = scale
    }
}
