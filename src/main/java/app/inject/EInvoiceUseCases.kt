package app.inject

/** Cancels an e-invoice on the tax portal (CancelEInvoiceHandler's first step). */
interface CancelEInvoiceUseCase

/** Marks an e-invoice as cancelled in the app (CancelEInvoiceHandler's second step). */
interface MarkEInvoiceAsCanceledUseCase
