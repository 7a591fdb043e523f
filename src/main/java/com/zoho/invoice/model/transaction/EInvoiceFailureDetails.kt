package com.zoho.invoice.model.transaction

import java.io.Serializable

/** One reason an e-invoice push failed, as the server lists it under the invoice's e-invoice details. */
class EInvoiceFailureDetails : Serializable {
    var message: String? = null
}
