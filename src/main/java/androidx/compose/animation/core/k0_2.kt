/*
 * Serves as a one-argument function whose body is chosen by the selector a, with a single captured
 * value b supplied at construction. Each call casts b and the argument to the types its branch
 * expects. It then hands both to app.lambda.libraryLambda or a static helper, or acts directly on
 * b. The inline bodies delete a record, navigate, submit an address request, update an expense
 * field, reload templates, delete one organization's tax registrations or handle a back press, and
 * all of them return Unit. Here the captured value comes before the selector in the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import ag.AddressRequest
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import androidx.navigation.PopUpToBuilder
import androidx.sqlite.SQLiteConnection
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.uicore.navigation.NavigationEffectsKt
import com.stripe.android.uicore.navigation.PopUpToBehavior
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.metrics.RemoveCardLogger
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.internal.common.ActiveReaderSession
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.finance.module.renbelio.navigation.DetailScreen
import com.zoho.invoice.address.fragment.AddOrEditAddressFragment
import com.zoho.invoice.address.viewmodel.AddressViewModel
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateListAction
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateListState
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateViewerViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import qj.ExpenseEvents
import app.ui.barcode.ScanningPreferenceFragment

// Shared function object bound to one value; [a] selects which body runs.
class k0_2(@JvmField val b: Any?, @JvmField val a: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Selectors 0 to 19 have their own branches; every other value takes the back-press path
        // and needs b to be a ScanningPreferenceFragment.
        return when (a) {
            0 -> app.lambda.libraryLambda("androidx.compose.animation.core.TransitionKt", "updateTransition\$lambda\$1\$0", this.b as Transition<*>, value as DisposableEffectScope)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.LazyListState\$Companion", "saver\$lambda\$1", this.b as LazyListPrefetchStrategy, value as List<*>)
            2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.CoreTextFieldKt", "CoreTextField\$lambda\$21", this.b as LegacyTextFieldState, value as LayoutCoordinates)
            3 -> app.lambda.libraryLambda("androidx.compose.foundation.text.TextFieldSizeKt", "legacyTextFieldMinSize\$lambda\$0\$4\$0\$0", this.b as Placeable, value as Placeable.PlacementScope)
            4 -> app.lambda.libraryLambda("androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt", "ProvideBothDefaultProviders\$lambda\$2", this.b as MutableState<*>, value as LayoutCoordinates)
            5 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_get_modifier_\$lambda\$3", this.b as SelectionManager, value as Boolean)
            6 -> app.lambda.libraryLambda("androidx.compose.material.ExposedDropdownMenu_androidKt", "ExposedDropdownMenuBox\$lambda\$2", this.b as MutableIntState, value as Int)
            7 -> app.lambda.libraryLambda("androidx.compose.material.ModalBottomSheetState", "anchoredDraggableState\$lambda\$0", this.b as Density, value as Float)
            // The argument is passed through uncast, so any value, including null, reaches the
            // call.
            8 -> app.lambda.libraryLambda("androidx.compose.runtime.SnapshotMutableStateImpl", "component2\$lambda\$0", this.b as SnapshotMutableStateImpl<*>, value)
            9 -> PaymentSheetScreen.ManageSavedPaymentMethods.a(
                this.b as PaymentSheetScreen.ManageSavedPaymentMethods,
                value as ManageScreenInteractor.State
            )
            10 -> NavigationEffectsKt.c(this.b as PopUpToBehavior, value as PopUpToBuilder)
            11 -> RemoveCardLogger.b(this.b as PaymentCollectionData, value as Map<*, *>)
            12 -> ConnectionConfiguration.ExternalUsbChannelConfiguration.b(
                this.b as ConnectionConfiguration.ExternalUsbChannelConfiguration,
                value as List<*>
            )
            13 -> TerminalStatusManager.h(this.b as TerminalStatusManager, value as ActiveReaderSession)
            14 -> {
                (this.b as CustomModuleDetailViewModel).deleteRecord(value as String)
                Unit
            }
            15 -> {
                val navController = this.b as NavHostController
                val jobCardId = value as String
                // Builds the detail route from the job card id and navigates to it with the
                // captured controller.
                navController.navigate(DetailScreen(jobCardId))
                Unit
            }
            16 -> {
                val fragment = this.b as AddOrEditAddressFragment
                val source = value as String
                val model: AddressViewModel = fragment.viewModel
                // A fresh request is made on each call and only its source is set here, so its
                // other fields keep their defaults.
                val request = AddressRequest.Request()
                request.source = source
                model.submit(request)
                Unit
            }
            17 -> {
                val fragment = this.b as ExpenseFragment
                val isItemized = value as Boolean
                // The view model receives the literal field name isItemized together with the new
                // Boolean.
                fragment.viewModel.onEvent(ExpenseEvents.FieldUpdated("isItemized", isItemized))
                Unit
            }
            18 -> {
                val viewModel = this.b as TemplateViewerViewModel
                // The cast only checks that the argument is an Int; its value is not used.
                value as Int
                val uiState: MutableStateFlow<TemplateListState> = viewModel.uiState
                // Assigning a copy with the new action publishes it through the flow before the
                // fetch starts; if the state already equals that copy, StateFlow emits nothing
                // new.
                uiState.value = uiState.value.copy(action = TemplateListAction(6))
                viewModel.fetchTemplates()
                Unit
            }
            19 -> {
                val organizationId = this.b as String
                val connection = value as SQLiteConnection
                // Only rows whose organizationID equals the captured id are deleted, and the id is
                // bound to the placeholder rather than written into the SQL text.
                val statement = connection.prepare("DELETE FROM tax_registration WHERE organizationID = ?")
                try {
                    // Bind indexes start at 1, matching the single placeholder.
                    statement.bindText(1, organizationId)
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even if binding or stepping
                    // throws.
                    statement.close()
                }
                Unit
            }
            else -> {
                val fragment = this.b as ScanningPreferenceFragment
                // The callback argument is only type-checked, and going back is left to the
                // fragment's handleBack.
                value as OnBackPressedCallback
                fragment.handleBack()
                Unit
            }
        }
    }

}
