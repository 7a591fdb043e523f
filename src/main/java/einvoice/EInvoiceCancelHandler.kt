package einvoice

/** The app component's name for the e-invoice cancel contract (CancelEInvoiceHandler implements it). */
typealias EInvoiceCancelHandler = EInvoiceCancelContract
