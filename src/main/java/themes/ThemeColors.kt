package themes

import colors.ColorOption
import com.zoho.erp.manufacturing.R

/** The theme colours a template can take, in the customise screen's order. */
fun getThemeColors(): List<ColorOption> = listOf(
    ColorOption(R.color.zi_template_theme_blue),
    ColorOption(R.color.zi_template_theme_green),
    ColorOption(R.color.zi_template_theme_red),
    ColorOption(R.color.zi_template_theme_grey),
)
