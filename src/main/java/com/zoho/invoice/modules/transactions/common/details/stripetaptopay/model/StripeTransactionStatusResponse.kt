package com.zoho.invoice.modules.transactions.common.details.stripetaptopay.model

/** The server's answer to a Tap to Pay transaction status query (transactionstatus). */
class StripeTransactionStatusResponse
