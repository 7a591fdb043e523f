package com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui

/** Collects a payment with Tap to Pay on this device, for the transaction in its extras. */
class StripeTapToPayActivity : Hilt_StripeTapToPayActivity()
