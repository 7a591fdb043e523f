/*
 * Holds the texts one tooltip slide shows, with empty-string defaults.
 */
package tooltip

data class TooltipContentData(
    val heading: String = "", val content: String = "",
    val buttonContent: String = "",
    val currentSlide: String = "",
    val canShowCurrentSlideCount: Boolean = true,
)
