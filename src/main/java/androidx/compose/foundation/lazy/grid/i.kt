@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Dispatches one of eight unrelated two-argument lambda bodies by the integer [a], casting the
 * captured [b] and both call arguments to the types that branch expects. Three branches are
 * composable bodies with the same shape: they check the changed flags, wrap the work in trace
 * events only while tracing, and then either emit UI or skip to the group end. The other branches
 * delegate to a member of another type, navigate, or write a float state. A constructor sets [a]
 * and [b] once and nothing reassigns them, so each instance always runs the same branch.
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.text.input.internal.z1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Composable
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.stripe.android.view.CardWidgetViewModel
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.modules.currency.kotlin.ui.CurrencyExchangeRateListScreen
import components.CustomModuleDetailsState
import components.LocalBottomSheetState
import dimensions.SpResources
import locationlist.ui.StripeTapToPayEnableView
import pelnolin.ActionDialogFragment

// Runs the two-argument lambda body selected by [a] against the captured [b].
class i : (Any?, Any?) -> Any? {
    /**
     * Values 0 through 6 each pick their own branch, and every other value falls to the final
     * branch, so an unexpected selector is not rejected but treated as the fragment case.
     */
    @JvmField val a: Int
    /**
     * The runtime type must match the cast in the selected branch; a mismatch throws
     * ClassCastException when invoke runs, not at construction.
     */
    @JvmField val b: Any?

    constructor(target: Any?, kind: Int) {
        a = kind
        b = target
    }

    // A text target always selects the text branch.
    constructor(text: String, kind: Int) {
        a = 3
        b = text
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (a) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridIntervalContent", "item\$lambda\$1\$0", b as Function1<Any?, Any?>, first as LazyGridItemSpanScope, second as Int)
            1 -> app.lambda.libraryLambda("androidx.compose.runtime.MovableContentKt", "movableContentOf\$lambda\$0", b as MovableContent<Any?>, first as Composer, second as Int)
            2 -> (app.lambda.libraryLambdaClass("com.stripe.android.view.CardNumberEditText\$onAttachedToWindow\$2", b) as (LifecycleOwner, CardWidgetViewModel) -> Unit)(first as LifecycleOwner, second as CardWidgetViewModel)
            3 -> {
                val text = b as String
                val composer = first as Composer
                val changed = second as Int
                // When the low two bits of changed equal 2, the caller reports no changed
                // parameters, and the body then runs only if the composer is not skipping. For
                // example, changed = 2 passes false, while changed = 3 or 0 passes true and forces
                // the body to run.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Trace events are emitted only while a trace is recording, and each start
                    // must be matched by the traceEventEnd after the text is emitted.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1235608575, changed, -1,
                            "com.zoho.invoice.compose.components.CustomSpinner.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomSpinner.kt:102)"
                        )
                    }
                    // The replace group around the theme colour read must be closed before
                    // StyledText so the composer's groups stay balanced.
                    val body: @Composable () -> Unit = {
                        AppTextComponents.Text(text, color = MaterialTheme.colorScheme.onPrimary, fontSize = SpResources.spResource(R.dimen.zf_size_16sp))
                    }
                    (body as Function2<Composer, Int, Unit>)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping jumps past this group's slots, so the text emitted earlier stays in
                    // place unchanged.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val navController: NavController = b as NavHostController
                val currencyId = first as String
                val currencyCode = second as String
                val route = navController.currentBackStackEntry?.destination?.route
                // Only the path before any query string is compared. A null route becomes the
                // empty string, which never contains the screen name, so navigation proceeds.
                val currentRoute = if (route != null) route.substringBefore("?") else ""
                // This guard avoids stacking a second exchange-rate screen: a current route such
                // as CurrencyExchangeRateListScreen?currencyId=5 trims to a path containing the
                // name, so navigation is skipped.
                if (!currentRoute.contains("CurrencyExchangeRateListScreen")) {
                    navController.navigate(CurrencyExchangeRateListScreen(currencyId, currencyCode))
                }
                Unit
            }
            5 -> {
                // The captured no-argument function is passed to TitleBar untouched; this branch
                // never calls it itself.
                val function = b as () -> Unit
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1846806319, changed, -1,
                            "com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailPreferenceHomeScreen.<anonymous> (SenderEmailPreferenceViewHandler.kt:101)"
                        )
                    }
                    val body: @Composable () -> Unit = {
                        SpacerComponents.TitleBar(
                            backgroundColor = colorResource(R.color.zb_setting_status),
                            title = stringResource(R.string.zb_sender_email_preferences),
                            onBackClick = function,
                        )
                    }
                    (body as Function2<Composer, Int, Unit>)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val state = b as MutableFloatState
                val value = first as Float
                val bottomSheetState: ProvidableCompositionLocal<CustomModuleDetailsState> = LocalBottomSheetState
                // Writing floatValue notifies snapshot readers of this state, and the branch
                // returns Unit whatever the value.
                state.floatValue = value
                Unit
            }
            else -> {
                val fragment = b as ActionDialogFragment
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2098175162, changed, -1,
                            "com.zoho.invoice.modules.paymentgateways.ui.details.gateways.stripe.StripeSetUpFragment.initComposeView.<anonymous>.<anonymous>.<anonymous> (StripeSetUpFragment.kt:62)"
                        )
                    }
                    val dialogStatus = fragment.dialogStatus
                    // A null dialogStatus means not visible; otherwise the Boolean held in
                    // visibleState decides, and a non-Boolean value there would throw.
                    val isVisible = dialogStatus != null && dialogStatus.visibleState.value as Boolean
                    // changedInstance compares by identity, so a new fragment instance forces a
                    // fresh callback, while the same fragment reuses the remembered one across
                    // recompositions.
                    val changedInstance = composer.changedInstance(fragment)
                    var callback = composer.rememberedValue()
                    // Composer.Empty marks that nothing has been remembered in this slot yet, as
                    // on the first composition.
                    if (changedInstance || callback === Composer.Empty) {
                        callback = z1_2(fragment, 14)
                        composer.updateRememberedValue(callback)
                    }
                    val body: @Composable () -> Unit = { StripeTapToPayEnableView(isVisible, callback as () -> Unit) }
                    (body as Function2<Composer, Int, Unit>)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
