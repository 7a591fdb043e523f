package com.zoho.invoice.clientapi.invoices

import java.io.Serializable

/** A custom field of the customer settings; no screen reads its fields yet. */
class INVCustomFields : Serializable
