package com.zoho.invoice.modules.newExpense.kotlin.domain.model.creation

import java.io.Serializable

/** The contact an expense form hands on under "contact"; its callers read no field of it yet. */
class Contact : Serializable
