package tooltip

import android.view.View
import android.widget.LinearLayout

/**
 * The lateinit views and content throw if read before they are assigned.
 */
class TooltipItem {
    lateinit var anchorView: View
    var tooltipKey: String = ""
    var extraText: String = ""
    lateinit var rootView: LinearLayout
    lateinit var tooltipContent: TooltipContentData

    fun getRootView(): View {
        return rootView
    }

    /** The heading and text shown (tooltipContent), under the name the list screen sets. */
    var contentData: TooltipContentData
        get() = tooltipContent
        set(value) {
            tooltipContent = value
        }

    /** The event tracked when the tooltip is done (extraText). */
    val name: String get() = extraText

    /** The preference that marks the tooltip as shown (tooltipKey). */
    val prefKey: String get() = tooltipKey
}
