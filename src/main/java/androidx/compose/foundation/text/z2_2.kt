@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Sends a single one-argument callback to one of thirteen actions, chosen by the integer a fixed
 * at construction, with b holding the one captured object that action works on. Some branches
 * forward b and the argument to a static helper and return its result. The rest cast b and the
 * argument, then update a view model, configure a navigation argument, describe a serializer or
 * fire a listener, and return Unit. Any a outside 0 to 11 falls to the switch-label branch, so a
 * new case needs a number that is not yet used.
 */
package androidx.compose.foundation.text

import androidx.compose.animation.core.a1_2
import androidx.compose.animation.core.b1_2
import androidx.compose.animation.core.c1_2
import androidx.compose.animation.core.y0_2
import androidx.compose.animation.core.z0_2
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.focus.FocusState
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.ui.core.elements.BsbElement
import com.stripe.android.view.BecsDebitBanks
import com.stripe.android.view.BecsDebitWidget
import com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.spinners.viewModel.ChartOfAccountsSpinnerViewModel
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.ui.CustomMaterial3SwitchWithLabel
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel.ExpenseSpinnerViewModel
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceEvents
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceScreen
import app.sorting.ListSorts
import kotlin.Result
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import lt.ScopeReceiver
import tj.SpinnerItemMapper

class z2_2(
    val b: Any?,
    val a: Int
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        when (a) {
            0 -> {
                return app.lambda.libraryLambda("androidx.compose.foundation.text.SecureTextFieldController", "focusChangeModifier\$lambda\$0", b as SecureTextFieldController, p0 as FocusState)
            }
            1 -> {
                return app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "dragAndDropNode\$lambda\$2", b as TextFieldDecoratorModifierNode, p0 as DragAndDropEvent)
            }
            2 -> {
                (b as Function0<*>).invoke()
                // The callback's argument is ignored, b is run, and Unit is returned whatever b
                // produced.
                return Unit
            }
            3 -> {
                return StripeApiRepository.t(b as StripeApiRepository, p0 as Result<*>)
            }
            4 -> {
                return BsbElement.b(b as BsbElement, p0 as String)
            }
            5 -> {
                return BecsDebitWidget.b(b as BecsDebitWidget, p0 as BecsDebitBanks.Bank)
            }
            // The incoming list is mapped to spinner items through five fixed mapper objects, and
            // the result replaces the view model's items.
            6 -> {
                (b as ChartOfAccountsSpinnerViewModel).updateItems(
                    SpinnerItemMapper.mapItems(
                        p0 as List<*>,
                        y0_2(15),
                        z0_2(13),
                        a1_2(10),
                        b1_2(13),
                        c1_2(12)
                    )
                )
                return Unit
            }
            7 -> {
                (b as ExpenseSpinnerViewModel).also {
                    // Filtering runs before sorting, so the sort only sees items that passed the
                    // filter, and updateItems receives the sorted result.
                    val filteredList = ExpenseSpinnerViewModel.filterItems(it, p0 as List<*>)
                    it.updateItems(ListSorts.sortItems(filteredList))
                }
                return Unit
            }
            8 -> {
                (b as GeneralPreferenceScreen).also {
                    // A non-Boolean argument throws here, before any event reaches the view model.
                    val isChecked = p0 as Boolean
                    it.viewModel.onEvent(GeneralPreferenceEvents.ToggleChangedEvent(isChecked))
                }
                return Unit
            }
            9 -> {
                (b as Function1<String?, Unit?>).invoke(p0 as String?)
                return Unit
            }
            10 -> {
                (p0 as NavArgumentBuilder).also {
                    // Every argument configured this way gets the string type, and b is its
                    // default value, which may be null.
                    val arg = b as String?
                    it.type = NavType.StringType
                    it.defaultValue = arg
                }
                return Unit
            }
            11 -> {
                (p0 as ScopeReceiver).also {
                    val serializer = b as SealedClassSerializer<*>
                    // Each subclass serializer is added as an element under its serial name.
                    for (entry in serializer.e.entries) {
                        // Keys must be strings and values KSerializer instances; otherwise a cast
                        // throws partway through the loop, after the earlier elements have already
                        // been added.
                        ScopeReceiver.addElement(it, entry.key as String, (entry.value as KSerializer<*>).descriptor)
                    }
                }
                return Unit
            }
            else -> {
                val switchWithLabel = b as CustomMaterial3SwitchWithLabel
                val checked = p0 as Boolean
                // When onCheckedChange is null the toggle does nothing, but Unit is still
                // returned.
                switchWithLabel.onCheckedChange?.invoke(checked)
                return Unit
            }
        }
    }
}
