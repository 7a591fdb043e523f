package androidx.appcompat.app

import android.content.res.Resources
import android.util.TypedValue
import com.zoho.apptics.analytics.internal.di.ZAnalyticsGraph
import kotlin.math.roundToInt

/** The app's merged helpers that its screens call under this name. */
object l {
    /** Reports the named screen as attached to the analytics graph's screen tracker. */
    @JvmStatic
    fun f(graph: ZAnalyticsGraph, screenName: String) {
        ZAnalyticsGraph.a().startScreen(screenName)
    }

    /** The value in the given TypedValue unit (1 is dp) as whole pixels of the device's display. */
    @JvmStatic
    fun b(value: Float, unit: Int): Int = TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics).roundToInt()
}
