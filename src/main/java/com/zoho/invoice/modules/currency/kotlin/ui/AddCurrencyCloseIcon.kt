/*
 * Draws the trailing close control of a currency form as a composable body. When the form is not
 * loading and the currency has a non-empty code, it emits a row holding a scaled clickable close
 * icon, a spacer, a thin vertical bar and a second spacer. Otherwise it emits only an empty group,
 * so the slot's group structure matches across recompositions. The click handler is kept in the
 * composer's remembered slots and is rebuilt only when the view model instance changes.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppIconComponents
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.modules.currency.kotlin.viewModel.AddEditCurrency
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel

/**
 * Holds the inputs read on each invocation. Compose calls invoke with its composer and the changed
 * bit flags, so the class acts as a composable lambda.
 */
class AddCurrencyCloseIcon(
    val isLoading: Boolean,
    val currencyDetails: AddEditCurrency,
    val viewModel: CurrencyCreationViewModel
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When the low two bits of changed equal 0b0010, the inputs are reported unchanged; if the
        // composer also allows skipping, the body is skipped and skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    334437397,
                    changed,
                    -1,
                    "com.zoho.invoice.modules.currency.kotlin.ui.ShowAddCurrencyContent.<anonymous>.<anonymous>.<anonymous> (AddCurrencyScreen.kt:364)"
                )
            }
            // Both tests must pass, so a null currencyDetails, a null code or an empty code hides
            // the control. For example, code "EUR" with isLoading false shows it, while "" does
            // not.
            if (!isLoading && !currencyDetails.currencyDetails?.currencyCode.isNullOrEmpty()) {
                // Each branch opens its own replace group with a distinct key, so Compose can tell
                // the shown and hidden layouts apart when the condition flips.
                composer.startReplaceGroup(-1099486123)
                // Row holding the close button and a divider
                val centerVertically = Alignment.CenterVertically
                val companion = Modifier
                val policy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(companion)
                val uiNode = ComposeUiNode.Companion
                val constructor = uiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                // On first composition a new layout node is created, and on recomposition the
                // existing one is reused. The node stays open until endNode below.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                androidx.camera.video.internal.a_2.g(
                    uiNode,
                    composer,
                    policy,
                    composer,
                    currentCompositionLocalMap
                )
                updater.set(
                    modifier,
                    androidx.camera.core.impl.utils.a_2.d(uiNode, composer, hashCode, composer)
                )
                // The scale modifier draws the icon at 80% of its size without changing the space
                // it takes in the row.
                val iconModifier = companion.scale(0.8f)
                // The callback is rebuilt only when the view model instance differs or nothing is
                // stored yet, so the icon gets the same handler object across recompositions.
                val changedInstance = composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                if (changedInstance || onClick == Composer.Empty) {
                    onClick = androidx.compose.foundation.text.input.internal.l(viewModel, 11)
                    composer.updateRememberedValue(onClick)
                }
                AppIconComponents.ClickableIcon(
                    iconModifier,
                    null,
                    R.drawable.ic_zb_red_close_icon,
                    null,
                    null,
                    null,
                    onClick as Function0<Unit>,
                    composer,
                    6,
                    58
                )
                SpacerComponents.ItemSpacer(0, 0, composer, 1)
                // This Box acts as a vertical divider between the two spacers; it is sized by the
                // dp1 width and dimen_20dp height resources and filled with the edit-text box
                // colour.
                Box(
                    companion
                        .size(
                            dimensionResource(R.dimen.dp1, composer, 0),
                            dimensionResource(R.dimen.dimen_20dp, composer, 0)
                        )
                        .background(
                            colorResource(R.color.zb_edit_text_box_color, composer, 0)
                        ),
                    composer,
                    0
                )
                SpacerComponents.ItemSpacer(0, 0, composer, 1)
                // Closes the row node before the replace group, in the reverse of the order in
                // which they were opened.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1098540499)
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
