/*
 * Adapts single-argument callbacks. An ActionHandler captures two values at construction; when
 * invoked with a third, it routes all three by kind to a view-model action, a database upsert, an
 * image-request setup or a library helper. The captured values and the argument are untyped and
 * are cast inside each branch, so a kind must be paired with values of the types its branch
 * expects. Kinds 0 through 7 are explicit, and every other value takes the final branch.
 */
package app.ralvalix

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.internal.MutableWindowInsets
import androidx.sqlite.SQLiteConnection
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.metrics.tipping.DefaultTippingLogger
import com.zoho.finance.imageLoader.ImageRequestBuilder
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailsViewModel
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteResult
import com.zoho.invoice.modules.currency.kotlin.data.database.dao.CurrencyDaoImpl
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseViewModel
import com.zoho.invoice.ui.ExpenseDetailsFragment
import events.DetailsEvent
import handlers.FragmentCallback
import kotlinx.coroutines.android.HandlerContext
import runnables.ResumeRunnable

class ActionHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Returns the delegate's result for kinds 0, 1 and 2 and for the final branch, Unit for kinds
     * 3 to 6, and null for kind 7.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return DefaultTippingLogger.TippingSelectionStageLogger.b(
                    first as DefaultTippingLogger.TippingSelectionStageLogger,
                    second as PaymentCollectionData,
                    p1 as Map<*, *>,
                )
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                return ModalBottomSheetKt.k(
                    first as SheetState,
                    second as () -> Unit,
                    p1 as Throwable?,
                )
            }
            2 -> {
                return SearchBarKt.q(
                    first as MutableWindowInsets,
                    second as WindowInsets,
                    p1 as WindowInsets,
                )
            }
            3 -> {
                val viewModel = first as CustomFieldCreationViewModel
                // The invocation argument is the option index and may be null; this captured
                // string goes in as the second parameter.
                val value = second as String?
                viewModel.onOptionChanged(p1 as Int?, value)
                return Unit
            }
            4 -> {
                val viewModel = first as CustomModuleDetailsViewModel
                val fieldId = second as String?
                val checked = p1 as Boolean
                // The argument is cast to a non-null Boolean, so a null argument throws before any
                // event is sent.
                viewModel.handleEvent(DetailsEvent.FieldToggled(fieldId, checked))
                return Unit
            }
            5 -> {
                val currencyDao = first as CurrencyDaoImpl
                @Suppress("UNCHECKED_CAST")
                val currencies = second as List<Nothing>
                val connection = p1 as SQLiteConnection
                // The captured rows are written through the connection supplied at call time, not
                // through one held by the handler.
                currencyDao.currencyUpsertAdapter.upsert(connection, currencies)
                return Unit
            }
            6 -> {
                val viewModel = first as ExpenseViewModel
                val autoCompleteResult = second as AutoCompleteResult?
                val pair = p1 as Pair<*, *>
                // The argument is a pair whose first element is taken as the base64 image and
                // whose second is the file name; either may be null.
                val base64Image = pair.component1() as String?
                val fileName = pair.component2() as String?
                if (viewModel.validator.isValid(viewModel.repository.getCurrentValue())) {
                    // Runs only when the repository's current value passes the validator;
                    // otherwise the selection is dropped and Unit is still returned. A null
                    // autoCompleteResult passes a null id.
                    ExpenseViewModel.applySelection(
                        viewModel,
                        base64Image,
                        fileName,
                        autoCompleteResult?.id,
                    )
                }
                return Unit
            }
            7 -> {
                val expenseDetailsFragment = first as ExpenseDetailsFragment
                val url = second as String?
                val request = p1 as ImageRequestBuilder
                // Mutates the request it is given rather than building a new one, and the url may
                // be null.
                request.setUrl(url)
                request.cacheEnabled = true
                // Load events for the image go to the captured fragment through a FragmentCallback
                // built with kind 4.
                request.listener = FragmentCallback(expenseDetailsFragment, 4)
                // This branch returns null, not Unit.
                return null
            }
            else -> {
                return HandlerContext.f(
                    first as HandlerContext,
                    second as ResumeRunnable,
                    p1 as Throwable?,
                )
            }
        }
    }
}
