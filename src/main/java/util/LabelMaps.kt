package util

import com.zoho.invoice.common.CustomHashMap

/** Labels the payment gateway screens read by their code. */
object LabelMaps {
    @JvmField
    val labelsByCode = CustomHashMap<Int, String>()
}
