@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import android.graphics.RectF
import androidx.camera.video.internal.a_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.material.BottomNavigationKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.currency.kotlin.viewModel.AddEditCurrency

/**
 * One class serves several bodies. The id picks the body, and target is cast to the type that body
 * expects, so an id paired with the wrong target fails with ClassCastException.
 */
class ComposeBranchLambda(@JvmField val target: Any?, @JvmField val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (id) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.layout.FlowLayoutKt", "FlowRow\$lambda\$1\$0", target as Function3<*, *, *, *>, first as Composer, second as Int)
            1 -> return BottomNavigationKt.j(first as Composer, second as Int, target as Function2<*, *, *>)
            2 -> return app.lambda.libraryLambda("androidx.compose.ui.text.AndroidParagraph", "getRangeForRect_8_6BmAI\$lambda\$0", target as TextInclusionStrategy, first as RectF, second as RectF)
            3 -> {
                val currency = target as AddEditCurrency
                val composer = first as Composer
                val intValue = second as Int
                // The low two bits of the second argument carry change flags. When (intValue and
                // 3) is 2 and bit 0 is clear, nothing changed, so the body is skipped and
                // skipToGroupEnd below must close the group instead.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -108707443, intValue, -1,
                            "com.zoho.invoice.modules.currency.kotlin.ui.ShowAddCurrencyContent.<anonymous>.<anonymous>.<anonymous> (AddCurrencyScreen.kt:627)"
                        )
                    }
                    val currencyData: CurrencyData? = currency.currencyDetails
                    val currencyFormat: String? = currencyData?.currencyFormat
                    // The divider and sample row are only shown once a currency format is known
                    if (currencyFormat != null && currencyFormat.length != 0) {
                        // Each branch opens a replace group with its own key. Toggling between
                        // shown and hidden then replaces the row's slots rather than reusing them,
                        // and the empty group in the else branch keeps the group structure
                        // balanced.
                        composer.startReplaceGroup(-97967398)
                        val centerVertically: Alignment.Vertical = Alignment.CenterVertically
                        val companion: Modifier.Companion = Modifier
                        val policy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                        val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                        val modifier = composer.materializeModifier(companion)
                        val nodeCompanion = ComposeUiNode.Companion
                        val constructor: () -> ComposeUiNode = nodeCompanion.Constructor
                        // A node can only be emitted through a UI applier; any other applier
                        // aborts here.
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        // On first composition the row node is created; on recomposition the
                        // existing node is reused and only updated.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val nodeComposer = Updater.constructor_impl(composer)
                        a_2.g(nodeCompanion, nodeComposer, policy, nodeComposer, currentCompositionLocalMap)
                        Updater.set_impl_2(
                            nodeComposer, modifier,
                            androidx.camera.core.impl.utils.a_2.d(nodeCompanion, nodeComposer, hashCode, nodeComposer)
                        )
                        val instance = RowScopeInstance
                        // The bar is dp1 wide and dimen_20dp high, filled with
                        // zb_edit_text_box_color.
                        BoxKt.Box(
                            BackgroundKt.`background_bw27NRU$default`(
                                SizeKt.size_VpY3zN4(
                                    companion,
                                    PrimitiveResources_androidKt.dimensionResource(R.dimen.dp1, composer, 0),
                                    PrimitiveResources_androidKt.dimensionResource(R.dimen.dimen_20dp, composer, 0)
                                ),
                                ColorResources_androidKt.colorResource(R.color.zb_edit_text_box_color, composer, 0),
                                null, 2, null
                            ),
                            composer, 0
                        )
                        SpacerComponents.HorizontalSpacer(0, 0, composer, 1)
                        // This closes the node opened by startReusableNode and must come before
                        // endReplaceGroup.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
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
                // This is a navigation callback. The first flag asks for a refresh, and the second
                // flag, read only when refreshing, chooses how far to pop.
                val controller: NavController = target as NavHostController
                val shouldRefresh = first as Boolean
                val popToGallery = second as Boolean
                // The refresh flag is written to the previous entry before popping, so the screen
                // returned to can read it from its saved state handle. When there is no previous
                // entry, the flag is silently dropped.
                if (shouldRefresh) {
                    val previousBackStackEntry = controller.previousBackStackEntry
                    if (previousBackStackEntry != null) {
                        val savedStateHandle = previousBackStackEntry.savedStateHandle
                        if (savedStateHandle != null) {
                            savedStateHandle.set("refresh", true)
                        }
                    }
                    if (popToGallery) {
                        // Passing true makes the pop inclusive, so the template gallery entry is
                        // removed along with everything above it.
                        controller.popBackStack(
                            "template_gallery?template_module={template_module}&template_type_list={template_type_list}&template_name={template_name}",
                            true
                        )
                    } else {
                        controller.popBackStack()
                    }
                } else {
                    // Without a refresh, only the current entry is popped and no flag is written.
                    controller.popBackStack()
                }
                return Unit
            }
        }
    }
}
