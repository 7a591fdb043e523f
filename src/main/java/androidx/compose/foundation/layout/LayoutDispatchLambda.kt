/*
 * Adapts one captured object to a single-argument function, with kind choosing among thirteen
 * actions (0–11 plus a default). Each branch casts captured and p1 to the types its action needs.
 * It then either forwards both to a helper, places a Placeable, or sends an event to a view model
 * or callback. Branches that only send an event return Unit.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.DisposableEffectScope
import currency.CurrencyEvent
import action.UiAction
import com.stripe.android.link.ui.inline.InlineSignupViewModel
import com.stripe.android.link.ui.signup.SignUpState
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.verticalmode.a
import com.stripe.android.ui.core.elements.CardDetailsElement
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.batchdispatcher.data.BatchDispatcherObservabilityDataQueries
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.BatteryStatus
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
import com.stripe.stripeterminal.external.api.ApiError
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSession
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceEvent
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceScreen
import kotlinx.coroutines.internal.d
import sql.LazyItemContent
import java.lang.reflect.Constructor

/** Single-argument function whose behaviour is selected by [kind]. */
public class LayoutDispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * Casts are unchecked: a value of the wrong outer type throws ClassCastException here, and
     * casts such as List<*> or () -> Unit check nothing about element or parameter types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> d(captured as androidx.compose.ui.layout.Measurable, p1 as androidx.compose.ui.layout.Placeable.PlacementScope)
        // Places the captured Placeable at offset (0, 0) relative to its parent, mirrored in
        // right-to-left layouts.
        1 -> with(p1 as androidx.compose.ui.layout.Placeable.PlacementScope) { (captured as androidx.compose.ui.layout.Placeable).placeRelative(0, 0) }
        2 -> InlineSignupViewModel.c(captured as InlineSignupViewModel, p1 as SignUpState)
        3 -> USBankAccountFormViewModel.c(captured as USBankAccountFormViewModel, p1 as List<*>)
        4 -> a(captured as () -> Unit, p1 as DisposableEffectScope)
        5 -> CardDetailsElement.c(captured as CardDetailsElement, p1 as FormFieldEntry)
        6 -> DeviceListenerRegistryImpl.c0(captured as BatteryStatus, p1 as DeviceListenerWrapper)
        7 -> TerminalSession.d(captured as TerminalSession, p1 as ApiError)
        // p1 must be a non-null String and becomes the TextChanged text unchanged.
        8 -> {
            (captured as CurrencyCreationViewModel).onEvent(CurrencyEvent.TextChanged(p1 as String))
            Unit
        }
        // captured is a callback taking a UI action; p1 is ignored and Toggle is always the action
        // sent.
        9 -> {
            (captured as (Any?) -> Any?).invoke(UiAction.Toggle)
            Unit
        }
        // Maps the selected index to a Boolean: index 0 sends true, and any other index, for
        // example 1, sends false; a null p1 fails the Int cast.
        10 -> {
            (captured as GeneralPreferenceScreen).viewModel.onEvent(GeneralPreferenceEvent.OptionSelected((p1 as Int) == 0))
            Unit
        }
        11 -> d(captured as Constructor<*>, p1 as Throwable)
        else -> BatchDispatcherObservabilityDataQueries.a(captured as LazyItemContent, p1 as SqlCursor)
    }
}
