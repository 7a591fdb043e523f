package com.zoho.invoice.modules.transactions.common.details.stripetaptopay.model

/** The server's answer to initiating a Tap to Pay transaction (initiatetransaction). */
class StripeTransactionObject
