package com.zoho.invoice.model.common

import java.io.Serializable

/**
 * One row of the common spinner sheet: the value it stands for (its id), the text shown and an
 * optional second line.
 */
class CommonSpinnerObj : Serializable {
    var id: String = ""
    var primaryText: String = ""
    var secondaryText: String? = null
}
