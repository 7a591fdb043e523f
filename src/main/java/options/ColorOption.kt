package options

import androidx.annotation.ColorRes

/** A theme colour of a template, as the customise screen's swatches show it. */
data class ColorOption(@ColorRes val backgroundColor: Int)
