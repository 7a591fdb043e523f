package com.zoho.invoice.model.expense

import java.io.Serializable

/** The expense preferences of the organisation: its mileage rates, each from its effective date. */
class ExpenseSettings : Serializable {
    var mileageRates: ArrayList<MileageRate> = ArrayList()
}
