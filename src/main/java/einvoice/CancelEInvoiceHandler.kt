/*
 * Provides EInvoiceCancelContract through injection, holding one use case that cancels an
 * e-invoice and one that marks it as canceled.
 */
package einvoice

import app.inject.CancelEInvoiceUseCase
import app.inject.MarkEInvoiceAsCanceledUseCase
import javax.inject.Inject

internal class CancelEInvoiceHandler @Inject constructor(
    private val cancelEInvoiceUseCase: CancelEInvoiceUseCase,
    private val markEInvoiceAsCanceledUseCase: MarkEInvoiceAsCanceledUseCase,
): EInvoiceCancelContract
