package einvoice

/** Cancelling an e-invoice, as the app component hands it out (CancelEInvoiceHandler implements it). */
interface EInvoiceCancelContract
