package com.zoho.invoice.model.transaction

import java.io.Serializable

/** A transaction's or contact's e-invoice details. The contact only carries it. */
class EInvoiceDetails : Serializable
