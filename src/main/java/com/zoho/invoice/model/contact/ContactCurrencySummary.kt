package com.zoho.invoice.model.contact

import java.io.Serializable

/** A contact's balances in one currency. The contact only carries it. */
class ContactCurrencySummary : Serializable
