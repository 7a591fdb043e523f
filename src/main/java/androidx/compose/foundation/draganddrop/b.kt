/*
 * Implements a one-argument function whose branch is chosen by the selector a, with b holding the
 * value the branch acts on, such as a view model, fragment, screen, future or callback. Each
 * invoke casts b and its argument to the branch's types, then either returns a helper's result or
 * performs a side effect and returns Unit. Both fields are read-only, so an instance always runs
 * the same branch against the same receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.draganddrop

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.stripe.android.link.ui.FullScreenContentKt
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt
import com.stripe.android.ui.core.elements.CardBillingAddressElement
import com.stripe.android.ui.core.elements.`CardBillingAddressElement$cardBillingAddressElementSectionErrorController$1`
import com.stripe.android.uicore.elements.AddressController
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.metrics.DefaultCardChoiceSelectionLogger
import com.zoho.finance.core.custommodules.model.FieldOption
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.invoice.modules.newExpense.kotlin.domain.constants.ExpenseAction
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel.ExpenseSpinnerViewModel
import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceEvent
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceScreen
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel
import fieldselection.FieldSelectionEvent
import java.util.concurrent.CompletableFuture
import kotlin.collections.SetsKt
import kotlinx.coroutines.future.FutureKt
import taxlist.TaxListMapper

// Dispatches on [a] to one of several merged lambda bodies that capture [b].
class b(target: Any?, index: Int) : Function1<Any?, Any?> {

    /**
     * Selector: 0 to 11 each pick a specific branch, and any other value runs the last one.
     */
    @JvmField
    val a: Int = index

    /**
     * Captured receiver. It must be of the type the selected branch casts to, or the cast throws.
     */
    @JvmField
    val b: Any? = target

    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback", "cachePicture\$lambda\$0\$1", b as CacheDrawScopeDragShadowCallback, p1 as ContentDrawScope)
            1 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt", "ProvidePlatformTextContextMenuToolbar\$lambda\$3", b as MutableState<*>, p1 as LayoutCoordinates)
            // Branches 0 to 5 and 11 return whatever the called helper returns, and the rest
            // return Unit.
            2 -> return FullScreenContentKt.b(b as Function0<*>, p1 as Boolean)
            3 -> return PaymentMethodRowButtonKt.e(b as String, p1 as SemanticsPropertyReceiver)
            4 -> return `CardBillingAddressElement$cardBillingAddressElementSectionErrorController$1`.c(
                    b as CardBillingAddressElement, p1 as AddressController)
            5 -> return DefaultCardChoiceSelectionLogger.a(b as DefaultCardChoiceSelectionLogger, p1 as PaymentCollectionData)
            6 -> {
                val viewModel = b as CustomFieldCreationViewModel
                val apiName = p1 as String
                val flow = viewModel.apiNames
                // Atomically replace the set, retrying if another update won the race.
                do {
                    // Reading inside the loop matters: compareAndSet fails when flow changed after
                    // this read, and the next pass rebuilds from the newer set, so a concurrent
                    // update is not lost.
                    val value = flow.getValue()
                } while (!flow.compareAndSet(value, SetsKt.c(value, apiName)))
                return Unit
            }
            7 -> {
                val fragment = b as ExpenseFragment
                val binding = fragment.binding
                // Visibility 0 is View.VISIBLE. A null binding counts as hidden, so nothing is
                // posted.
                val isLayoutVisible = binding != null && binding.includedLayout.rootView.getVisibility() == 0
                val isCreate = fragment.getViewModel().uiState.getValue().action == ExpenseAction.CREATE
                if (isLayoutVisible && isCreate) {
                    val currentBinding = fragment.binding
                    if (currentBinding != null) {
                        // post queues the runnable on the view's UI thread, so it runs after this
                        // call returns rather than inside it.
                        currentBinding.includedLayout.contentView.post(androidx.compose.ui.contentcapture.a_2(fragment, 4))
                    }
                }
                return Unit
            }
            8 -> {
                val viewModel = b as ExpenseSpinnerViewModel
                val list = p1 as List<*>
                val spinnerProps = viewModel.uiState.getValue().spinnerProps
                // id is null when the spinner has no props or no selected entry.
                val id = spinnerProps?.getSelectedEntry()?.getId()
                // Keep deleted taxes out, unless one is the current selection.
                val filtered = ArrayList<Any?>()
                for (item in list) {
                    val data = item as TaxData
                    // Example: active A, deleted B and deleted but selected C give [A, C]. Order
                    // is kept because surviving items are appended in list order.
                    if (data.isDeleted() && data.getTaxId() != id) {
                        continue
                    }
                    filtered.add(item)
                }
                // The filtered list replaces the spinner's items through the view model.
                viewModel.updateListItems(TaxListMapper.toSpinnerItems(filtered))
                return Unit
            }
            9 -> {
                // Branches 9 and 10 only forward the argument to the view model and return Unit.
                val screen = b as GeneralPreferenceScreen
                val enabled = p1 as Boolean
                screen.viewModel.onEvent(GeneralPreferenceEvent.ToggleChanged(enabled))
                return Unit
            }
            10 -> {
                val viewModel = b as SenderEmailPreferenceViewModel
                val orgContactId = p1 as String
                viewModel.selectOrgContact(orgContactId)
                return Unit
            }
            11 -> return FutureKt.a(b as CompletableFuture<*>, p1 as Throwable?)
            else -> {
                // Selectors other than 0 to 11 wrap the option in an OptionSelected event and hand
                // it to the callback held in b.
                val callback = b as Function1<Any?, *>
                val option = p1 as FieldOption
                callback.invoke(FieldSelectionEvent.OptionSelected(option))
                return Unit
            }
        }
    }
}
