/*
 * Keeps one shared US-locale DecimalFormat with pattern ##.######: at most six fraction digits, so
 * 3.0 becomes "3".
 */
package util

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class PriceFormat {

    companion object {
        private val priceFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat

        init {
            priceFormat.isDecimalSeparatorAlwaysShown = false
            priceFormat.applyPattern("##.######")
        }
    }

}
