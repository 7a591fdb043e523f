/*
 * Serves as one composable body for two different slots, chosen by kind, with firstArg and
 * secondArg cast to that slot's inputs. Kind 0 shows the supported-currency bottom sheet for the
 * form's current currency code, with a selection callback remembered against the view model. Any
 * other kind builds the trailing content of a custom date field: a clear button and a thin divider
 * appear only when the date has display text, and a calendar icon is drawn in every case.
 * Arguments of other types make the casts throw ClassCastException.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.ClickableAppIcon
import com.zoho.finance.core.ui.components.VerticalSpacer
import com.zoho.invoice.modules.currency.kotlin.viewModel.AddEditCurrency
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel
import com.zoho.invoice.settings.subscription2.screens.CallbackInvoker
import customfields.CustomFieldDateValue

/**
 * kind selects the branch in invoke, while firstArg and secondArg carry that branch's inputs
 * untyped. Their types must therefore match the kind used at construction.
 */
class CurrencyFormLambda(
    val kind: Int,
    val firstArg: Any,
    val secondArg: Any,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be the Composer and p2 the Int changed flags. The result is the Unit produced by
     * whichever branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                val viewModel = firstArg as CurrencyCreationViewModel
                val currencyDetails = secondArg as AddEditCurrency
                val composer0 = p1 as Composer
                val changed0 = p2 as Int
                // Both branches use the same skip rule: when changed reports unchanged inputs and
                // the composer allows skipping, skipToGroupEnd keeps the prior output.
                if (composer0.shouldExecute(changed0 and 0b0011 != 0b0010, changed0 and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1396943545,
                            changed0,
                            -1,
                            "com.zoho.invoice.modules.currency.kotlin.ui.ShowAddCurrencyContent.<anonymous> (AddCurrencyScreen.kt:663)"
                        )
                    }
                    // A null currencyDetails or a null code yields null here, and that null is
                    // passed straight to the bottom sheet.
                    val currencyRecords =
                        currencyDetails.currencyDetails?.currencyCode
                    // The selection callback is recreated only when the view model instance
                    // changes or the slot is empty. It is then stored back for later
                    // recompositions.
                    val changedInstance = composer0.changedInstance(viewModel)
                    var onSelected = composer0.rememberedValue()
                    if (changedInstance || onSelected == Composer.Empty) {
                        onSelected = androidx.compose.material.y1_2(viewModel, 5)
                        composer0.updateRememberedValue(onSelected)
                    }
                    SupportedCurrencyBottomSheet(
                        viewModel,
                        currencyRecords,
                        onSelected as Function2<Any?, Any?, Unit>,
                        composer0,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer0.skipToGroupEnd()
                }
            }

            else -> {
                // Any kind other than 0 lands here, so this branch expects a CustomFieldDateValue
                // and a no-argument remove callback.
                val value = firstArg as CustomFieldDateValue
                val onRemoveClick = secondArg as Function0<Unit>
                val composer0 = p1 as Composer
                val changed0 = p2 as Int
                if (composer0.shouldExecute(changed0 and 0b0011 != 0b0010, changed0 and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1186322752,
                            changed0,
                            -1,
                            "com.zoho.finance.core.custommodules.customfields.CustomFieldDateType.<anonymous> (CustomFieldDateType.kt:86)"
                        )
                    }
                    // An empty displayValue means no date is shown, so only an empty group is
                    // emitted and the clear row is left out. The calendar icon below is still
                    // drawn.
                    if (value.displayValue.isEmpty()) {
                        composer0.startReplaceGroup(-1543718462)
                        composer0.endReplaceGroup()
                    } else {
                        composer0.startReplaceGroup(-1544680423)
                        // Row holding the clear button and a divider, shown only when a date is set
                        val centerVertically = Alignment.CenterVertically
                        val companion = Modifier
                        // Row children are laid out from the start and centred vertically.
                        val policy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer0, 48)
                        val hashCode = composer0.compositeKeyHashCode.hashCode()
                        val currentCompositionLocalMap = composer0.currentCompositionLocalMap
                        val modifier = composer0.materializeModifier(companion)
                        val uiNode = ComposeUiNode.Companion
                        val constructor = uiNode.Constructor
                        if (composer0.applier == null) {
                            invalidApplier()
                        }
                        // createNode runs on first composition and useNode on recomposition.
                        // Either way, endNode closes the node after the divider.
                        composer0.startReusableNode()
                        if (composer0.inserting) {
                            composer0.createNode(constructor)
                        } else {
                            composer0.useNode()
                        }
                        val updater = Updater<ComposeUiNode>(composer0)
                        androidx.camera.video.internal.a_2.g(
                            uiNode,
                            composer0,
                            policy,
                            composer0,
                            currentCompositionLocalMap
                        )
                        updater.set(
                            modifier,
                            androidx.compose.animation.c_2.f(uiNode, composer0, hashCode, composer0)
                        )
                        // The clear icon is sized by the 20dp resource and receives the 2dp
                        // resource as its content padding.
                        val iconModifier = companion.size(
                            dimensionResource(R.dimen.zf_core_20dp, composer0, 0)
                        )
                        val contentPadding = PaddingValues(
                            dimensionResource(R.dimen.zf_core_2dp, composer0, 0)
                        )
                        // changed compares onRemoveClick by equality, unlike the identity check of
                        // changedInstance above, so an equal callback keeps the remembered
                        // handler.
                        val changedCallback = composer0.changed(onRemoveClick)
                        var onClick = composer0.rememberedValue()
                        if (changedCallback || onClick == Composer.Empty) {
                            // The click handler is built from onRemoveClick and stored so later
                            // recompositions can reuse it.
                            onClick = CallbackInvoker(onRemoveClick, 1)
                            composer0.updateRememberedValue(onClick)
                        }
                        ClickableAppIcon(
                            iconModifier,
                            null,
                            R.drawable.ic_zf_red_close_icon,
                            null,
                            contentPadding,
                            null,
                            onClick as Function0<Unit>,
                            composer0,
                            0,
                            42
                        )
                        VerticalSpacer(0, 0, composer0, 1)
                        // This Box forms a vertical divider after the clear button, framed by the
                        // two spacers. It is sized by the 1dp width and 20dp height resources and
                        // filled with the checkbox border colour.
                        Box(
                            companion
                                .size(
                                    dimensionResource(R.dimen.zf_core_1dp, composer0, 0),
                                    dimensionResource(R.dimen.zf_core_20dp, composer0, 0)
                                )
                                .background(
                                    colorResource(R.color.zf_core_checkbox_border, composer0, 0)
                                ),
                            composer0,
                            0
                        )
                        VerticalSpacer(0, 0, composer0, 1)
                        composer0.endNode()
                        composer0.endReplaceGroup()
                    }

                    // The calendar icon is emitted after the optional row closes, so it sits in
                    // the caller's layout rather than inside the row. Its content description
                    // comes from the calendar string resource.
                    AppIcon(
                        R.drawable.ic_zf_core_calender,
                        Modifier.size(dimensionResource(R.dimen.zf_core_20dp, composer0, 0)),
                        null,
                        null,
                        stringResource(R.string.zf_core_calendar, composer0, 0),
                        composer0,
                        0,
                        12
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer0.skipToGroupEnd()
                }
            }
        }
    }
}
