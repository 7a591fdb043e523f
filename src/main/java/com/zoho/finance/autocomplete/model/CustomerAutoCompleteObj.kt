package com.zoho.finance.autocomplete.model

/** A customer that autocomplete offered, as cached in customer_autocomplete_object. */
class CustomerAutoCompleteObj {
    var id: String? = null
    var text: String? = null
    var customer_id: String? = null
    var amount: String? = null
}
