package styleables

import com.zoho.erp.manufacturing.R

/**
 * Attributes of the inset-aware views: index 0 is the WindowInsetsCompat.Type mask to keep clear
 * of, index 1 whether margins (true) or padding (false) absorb it.
 */
object InsetAwareStyleable {
    @JvmField
    val styleable: IntArray = R.styleable.InsetAware
}
