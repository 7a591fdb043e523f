/*
 * Packs five callbacks that take two arguments into one Function2 class, choosing the body by the
 * id given at construction and reading its one captured value from target. Ids 0 to 2 cast target
 * and both arguments and pass them, with a class and member name, to app.lambda.libraryLambda. Id
 * 3 is a composable body that draws a divider row only when the captured currency has a format.
 * Every other id pops the navigation stack, and can first flag the previous screen to refresh. An
 * argument of the wrong type fails at its cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import android.graphics.RectF
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.currency.kotlin.viewModel.AddEditCurrency

/**
 * Both values are fixed at construction, so one instance always runs the same branch.
 */
class ComposeBranchLambda(@JvmField val target: Any?, @JvmField val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (id) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.layout.FlowLayoutKt", "FlowRow\$lambda\$1\$0", target as Function3<*, *, *, *>, first as Composer, second as Int)
            1 -> return app.lambda.libraryLambda("androidx.compose.material.BottomNavigationKt", "BottomNavigationItem_jY6E1Zs\$lambda\$0\$0", target as Function2<*, *, *>, first as Composer, second as Int)
            2 -> return app.lambda.libraryLambda("androidx.compose.ui.text.AndroidParagraph", "getRangeForRect_8_6BmAI\$lambda\$0", target as TextInclusionStrategy, first as RectF, second as RectF)
            3 -> {
                val currency = target as AddEditCurrency
                val composer = first as Composer
                val intValue = second as Int
                // The low two bits of the flags drive skipping. With intValue 2, intValue and 3 is
                // 2, so the first argument is false and bit 0 is 0. With intValue 3, the first
                // argument is true. When shouldExecute returns false, the else branch skips to the
                // group end.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The start and end of the trace are each gated by isTraceInProgress, so a
                    // trace opened here is closed before the branch returns.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -108707443, intValue, -1,
                            "com.zoho.invoice.modules.currency.kotlin.ui.ShowAddCurrencyContent.<anonymous>.<anonymous>.<anonymous> (AddCurrencyScreen.kt:627)"
                        )
                    }
                    val currencyData: CurrencyData? = currency.currencyDetails
                    // A null currencyDetails or a null format gives null here and takes the empty
                    // branch, the same as an empty string.
                    val currencyFormat: String? = currencyData?.currencyFormat
                    // The divider and sample row are only shown once a currency format is known
                    if (currencyFormat != null && currencyFormat.length != 0) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the shown state from the hidden one when the format appears or
                        // disappears.
                        composer.startReplaceGroup(-97967398)
                        // The row, in source form, run with this composer.
                        val row: @Composable () -> Unit = {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The box is R.dimen.dp1 wide and R.dimen.dimen_20dp tall and is
                                // filled with R.color.zb_edit_text_box_color, with a horizontal
                                // spacer after it.
                                Box(
                                    Modifier
                                        .size(dimensionResource(R.dimen.dp1), dimensionResource(R.dimen.dimen_20dp))
                                        .background(colorResource(R.color.zb_edit_text_box_color))
                                )
                                SpacerComponents.HorizontalSpacer()
                            }
                        }
                        (row as (Composer, Int) -> Unit).invoke(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // An empty group is still opened and closed, so both paths emit one group.
                        composer.startReplaceGroup(-97418667)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val controller: NavController = target as NavHostController
                val shouldRefresh = first as Boolean
                val popToGallery = second as Boolean
                if (shouldRefresh) {
                    // The flag is written on the entry below the current one before popping, so
                    // the screen shown next finds "refresh" set to true in its saved state. With
                    // no previous entry, only the pop happens.
                    val previousBackStackEntry = controller.previousBackStackEntry
                    if (previousBackStackEntry != null) {
                        val savedStateHandle = previousBackStackEntry.savedStateHandle
                        if (savedStateHandle != null) {
                            savedStateHandle.set("refresh", true)
                        }
                    }
                    if (popToGallery) {
                        // Because inclusive is true, this pops back to the gallery route and
                        // removes the gallery entry as well.
                        controller.popBackStack(
                            "template_gallery?template_module={template_module}&template_type_list={template_type_list}&template_name={template_name}",
                            true
                        )
                    } else {
                        controller.popBackStack()
                    }
                } else {
                    // Without a refresh, a single pop happens and no saved state is touched.
                    controller.popBackStack()
                }
                return Unit
            }
        }
    }
}
