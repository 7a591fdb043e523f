/*
 * Runs one of five bodies for a two-argument call, chosen by the case index fixed at construction.
 * In the composable cases the arguments are the Composer and the change flags, and they go
 * straight into a local composable body. Case 0 instead takes a menu builder scope and a Context
 * and forwards them with the captured SelectionManager. Indices other than 0 to 3 reach the last
 * branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.invoice.compose.components.AppIconComponents
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.modules.currency.kotlin.viewModel.AddExchangeRateUiState
import com.zoho.invoice.modules.taxRegistration.kotlin.activity.TaxRegistrationActivity
import com.zoho.invoice.util.AppUtil
import screens.ArgsRoute
import screens.EmptyRoute
import screens.TaxRegistrationScreen

// Two-argument function whose work is picked by `$arity` (the case index) over the captured value.
class DispatchingFunction2(@JvmField val `$captured0`: Any?, @JvmField val `$arity`: Int) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (`$arity`) {
            0 -> {
                val manager = `$captured0` as SelectionManager
                val scope = p1 as TextContextMenuBuilderScope
                // The target takes the manager first, then the Context from the second argument,
                // then the scope from the first. This order differs from the order invoke receives
                // them in.
                return app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionManager_androidKt", "addSelectionContainerTextContextMenuComponents\$lambda\$0\$1", manager, p2 as Context, scope)
            }
            1 -> {
                val function = `$captured0` as Function2<*, *, *>
                return FloatingActionButtonKt.f(p1 as Composer, p2 as Int, function)
            }
            2 -> {
                val onClose = `$captured0` as () -> Unit
                val content: @Composable () -> Unit = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AppIconComponents.IconButton(
                            Modifier.scale(0.8f),
                            iconRes = com.zoho.erp.manufacturing.R.drawable.ic_zb_red_close_icon,
                            onClick = onClose
                        )
                        SpacerComponents.HorizontalSpacer()
                        Box(
                            Modifier
                                .size(
                                    dimensionResource(com.zoho.erp.manufacturing.R.dimen.dp1),
                                    dimensionResource(com.zoho.erp.manufacturing.R.dimen.dimen_20dp)
                                )
                                .background(colorResource(com.zoho.erp.manufacturing.R.color.zb_edit_text_box_color))
                        )
                        SpacerComponents.HorizontalSpacer()
                    }
                }
                // Runs the composable body with the composer and change flags handed in.
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            3 -> {
                val state = `$captured0` as AddExchangeRateUiState
                val content: @Composable () -> Unit = {
                    if (state.isLoading) {
                        SpacerComponents.LoadingIndicator(
                            Modifier.size(dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_size_24dp)),
                            dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_size_2dp),
                            colorResource(com.zoho.erp.manufacturing.R.color.zb_ic_org_creation_info)
                        )
                    }
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            else -> {
                val activity = `$captured0` as TaxRegistrationActivity
                val content: @Composable () -> Unit = {
                    val onBack = remember(activity) { androidx.window.layout.a_2(activity, 13) }
                    val route = if (AppUtil.isEnabled(activity)) EmptyRoute else ArgsRoute(null)
                    val onAction = remember(activity) { androidx.compose.foundation.gestures.e1_2(activity, 13) }
                    TaxRegistrationScreen(onBack as () -> Unit, route, onAction as () -> Unit)
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
        }
    }
}
