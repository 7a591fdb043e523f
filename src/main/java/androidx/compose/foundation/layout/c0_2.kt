/*
 * Packs four two-argument callbacks into one class, chosen by type. The fields first and second
 * hold values captured at construction, and arg1 and arg2 arrive on each call. Two branches act as
 * composable bodies, taking a Composer and an Int. One handles the submission of voice feedback.
 * The last builds a list of strings describing a custom-module entry.
 */
package androidx.compose.foundation.layout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.a_2
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.address.fragment.AddOrEditAddressFragment
import com.zoho.invoice.address.fragment.AddressBottomBar
import com.zoho.invoice.address.fragment.AddressFormContent
import com.zoho.invoice.address.fragment.AddressTopBar
import com.zoho.invoice.address.viewmodel.AddressUiState
import com.zoho.invoice.ui.voiceInput.screens.VoiceFeedbackReason
import modules.ModuleEntry

/**
 * Two-argument callback that runs one of several lambdas, selected by [type], on [first] and [second].
 */
class c0_2(@JvmField val type: Int, @JvmField val first: Any, @JvmField val second: Any) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (type) {
            0 -> return ContextualFlowRowOverflow.Companion.d(
                first as FlowLayoutOverflowState,
                second as Function3<Any?, Any?, Any?, Unit>,
                arg1 as Composer,
                arg2 as Int
            )
            1 -> {
                val fragment = first as AddOrEditAddressFragment
                val uiState = second as State<AddressUiState>
                // The loading flag is read from uiState inside the body, so a change in loading
                // state updates both the bottom bar and the form content.
                val content: @Composable () -> Unit = {
                    val loading = uiState.value.loadingState.isLoading()
                    Scaffold(
                        topBar = AddressTopBar(fragment) as @Composable () -> Unit,
                        bottomBar = AddressBottomBar(fragment, loading) as @Composable () -> Unit,
                        content = AddressFormContent(loading, uiState, fragment) as @Composable (PaddingValues) -> Unit
                    )
                    BackHandler(onBack = remember(fragment) { a_2(fragment, 10) as () -> Unit })
                }
                // A composable lambda is compiled to a (Composer, Int) function.
                (content as (Composer, Int) -> Unit).invoke(arg1 as Composer, arg2 as Int)
                return Unit
            }
            2 -> {
                val onSubmit = first as (List<String>, String) -> Unit
                val submitted = second as MutableState<Boolean>
                val reasons = arg1 as Set<VoiceFeedbackReason>
                val customText = arg2 as String
                // Each selected reason becomes its analytics key, and an empty set gives an empty
                // list. The submitted flag turns true only after onSubmit returns, so it stays
                // false if onSubmit throws.
                onSubmit(reasons.map { it.analyticsKey }, customText)
                submitted.value = true
                return Unit
            }
            else -> {
                // arg1 is not used here, and only the entry in arg2 adds data.
                val items = first as List<*>
                val moduleName = second as String
                val entry = arg2 as ModuleEntry
                // Every element is a string. The list JSON-encodes items, writes false as "false",
                // writes the drawable id in decimal and writes the entry label with toString().
                return listOf(
                    ModuleEntry.jsonAdapter.toJson(items).toString(),
                    "",
                    false.toString(),
                    moduleName,
                    R.drawable.ic_app_logo.toString(),
                    entry.label.toString(),
                    "custommodules"
                )
            }
        }
    }
}
