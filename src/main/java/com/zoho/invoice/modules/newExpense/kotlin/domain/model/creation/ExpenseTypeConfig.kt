package com.zoho.invoice.modules.newExpense.kotlin.domain.model.creation

/** The expense-type options of a line item; a new line item starts with a fresh one. */
class ExpenseTypeConfig
