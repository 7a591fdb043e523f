package com.zoho.invoice.clientapi.invoices

import java.io.Serializable

/** A card stored for a contact; no screen reads its fields yet. */
class CreditCard : Serializable
