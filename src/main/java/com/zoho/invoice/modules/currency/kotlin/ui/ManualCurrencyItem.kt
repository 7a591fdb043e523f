/*
 * Renders one manually entered exchange rate as a list row inside a ColumnScope: a full-width
 * padded Row holds a weighted Column and a trailing Box. The Column shows the code and rate, an
 * optional badge when the rate is current, and then the effective date. The Box holds a circular
 * more-options icon and the dropdown menu anchored to it. Opening and closing the menu go through
 * the caller-owned menuExpanded state, which both the icon's click handler and the menu's dismiss
 * handler are built from. Every startReusableNode is closed by an endNode in reverse order, so the
 * nesting Row → Column → Row → badge Box, then menu Box, must stay balanced when editing.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppIconComponents
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRateData
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyExchangeRateViewModel
import dimensions.SpResources

/**
 * onItemClick and selectedKey are only used to build the menu click callback, which is rebuilt
 * whenever either of them changes. menuExpanded is shared with the caller and is read here to
 * decide whether the menu is shown.
 */
class ManualCurrencyItem(
    val rateData: ExchangeRateData,
    val currencyCode: String,
    val viewModel: CurrencyExchangeRateViewModel,
    val currencyId: String,
    val onItemClick: Function3<*, *, *, *>,
    val selectedKey: String,
    val menuExpanded: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body runs unless Compose reports it may skip. With changed = 16 the masked value
        // equals 16 and the call may skip. With changed = 0 the test is true and the row is
        // emitted again.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The start event opened here pairs with traceEventEnd at the end of the body. The key
            // and label identify this group in a trace.
            if (isTraceInProgress()) {
                traceEventStart(
                    1252298596,
                    changed,
                    -1,
                    "com.zoho.invoice.modules.currency.kotlin.ui.ManualCurrencyItem.<anonymous> (CurrencyExchangeRateListScreen.kt:422)"
                )
            }
            val companion2 = Modifier.Companion
            // Sets horizontal padding from zf_size_15dp and vertical padding from zb_dimen_15dp
            // around a row that spans the full width of the parent column.
            val modifier = PaddingKt.padding_VpY3zN4(
                SizeKt.`fillMaxWidth$default`(companion2, 0.0f, 1, null),
                dimensionResource(R.dimen.zf_size_15dp, composer, 0),
                dimensionResource(R.dimen.zb_dimen_15dp, composer, 0)
            )
            val arrangement = Arrangement.INSTANCE
            val horizontal = arrangement.getStart()
            val center = Alignment.Companion.getCenterVertically()
            val measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, center, composer, 48)
            val currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifier)
            val companion = ComposeUiNode.Companion
            val constructor = companion.getConstructor()
            // Emitting a layout node requires a UI applier, so this check runs before any node is
            // created.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            // On first composition a new layout node is created. On later passes the existing node
            // at this position is reused, which only works if the nodes are emitted in the same
            // order every time.
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Writes the measure policy, composition locals, composite key and materialized
            // modifier into the outer Row node before its children are emitted.
            val rowComposer = Updater.constructor_impl(composer)
            androidx.camera.video.internal.a_2.g(companion, rowComposer, measurePolicyRowMeasurePolicy, rowComposer, currentCompositionLocalMap)
            Updater.set_impl_2(
                rowComposer,
                modifierMaterializeModifier,
                androidx.camera.core.impl.utils.a_2.d(companion, rowComposer, currentCompositeKeyHashCode, rowComposer)
            )
            val rowScopeInstance = RowScopeInstance.INSTANCE
            // Weight 1 with fill = false lets the text column take at most the width left after
            // the menu Box is measured, so long rates cannot push the icon off the row.
            val modifierWeightDefault = RowScope.`weight$default`(rowScopeInstance, companion2, 1.0f, false, 2, null)
            val top = arrangement.getTop()
            val start = Alignment.Companion.getStart()
            // The Column stacks the rate line above the date, aligned to the start.
            val measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
            val currentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap()
            val modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composer, modifierWeightDefault)
            val constructor2 = companion.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val columnComposer = Updater.constructor_impl(composer)
            androidx.camera.video.internal.a_2.g(companion, columnComposer, measurePolicyColumnMeasurePolicy, columnComposer, currentCompositionLocalMap2)
            Updater.set_impl_2(
                columnComposer,
                modifierMaterializeModifier2,
                androidx.camera.core.impl.utils.a_2.d(companion, columnComposer, currentCompositeKeyHashCode2, columnComposer)
            )
            val columnScopeInstance = ColumnScopeInstance.INSTANCE
            val modifierFillMaxWidthDefault = SizeKt.`fillMaxWidth$default`(companion2, 0.0f, 1, null)
            val start2 = arrangement.getStart()
            val centerVertically = Alignment.Companion.getCenterVertically()
            // The inner Row places the rate text and the optional badge side by side, centred
            // vertically.
            val measurePolicyRowMeasurePolicy2 = RowKt.rowMeasurePolicy(start2, centerVertically, composer, 54)
            val currentCompositeKeyHashCode3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap()
            val modifierMaterializeModifier3 = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidthDefault)
            val constructor3 = companion.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor3)
            } else {
                composer.useNode()
            }
            val rateRowComposer = Updater.constructor_impl(composer)
            androidx.camera.video.internal.a_2.g(companion, rateRowComposer, measurePolicyRowMeasurePolicy2, rateRowComposer, currentCompositionLocalMap3)
            Updater.set_impl_2(
                rateRowComposer,
                modifierMaterializeModifier3,
                androidx.camera.core.impl.utils.a_2.d(companion, rateRowComposer, currentCompositeKeyHashCode3, rateRowComposer)
            )
            val bigDecimalRate = this.rateData.getRate()
            // The text is built by string templating. For example, currencyCode "EUR" and a rate
            // of 1.08 give "EUR 1.08".
            AppTextComponents.styledText("$currencyCode $bigDecimalRate", null, null, Color.Companion.getBlack_0d7_KjU(), null, 0L, 0L, null, 1, composer, 100666368, 246)
            // The two branches use distinct replace-group keys, so switching isCurrentRate between
            // true and false replaces this slot's content. The empty else group keeps the group
            // structure the same size in both cases.
            if (this.rateData.isCurrentRate()) {
                composer.startReplaceGroup(1418596239)
                // Modifier order matters here. The start padding sits outside the background,
                // leaving an uncoloured gap before the badge. The rounded background is then
                // drawn, and the inner horizontal and vertical padding sits inside the coloured
                // area.
                val modifierPaddingVpY3zN4 = PaddingKt.padding_VpY3zN4(
                    BackgroundKt.background_bw27NRU(
                        PaddingKt.`padding_qDBjuR0$default`(companion2, dimensionResource(R.dimen.zf_size_10dp, composer, 0), 0.0f, 0.0f, 0.0f, 14, null),
                        colorResource(R.color.zb_base_currency_text_bg, composer, 0),
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(dimensionResource(R.dimen.zf_size_6dp, composer, 0))
                    ),
                    dimensionResource(R.dimen.zf_size_6dp, composer, 0),
                    dimensionResource(R.dimen.zf_size_2dp, composer, 0)
                )
                // The badge Box has a top-start alignment with no minimum-size propagation. It
                // holds only the label text.
                val measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false)
                val currentCompositeKeyHashCode4 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap()
                val modifierMaterializeModifier4 = ComposedModifierKt.materializeModifier(composer, modifierPaddingVpY3zN4)
                val constructor4 = companion.getConstructor()
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.getInserting()) {
                    composer.createNode(constructor4)
                } else {
                    composer.useNode()
                }
                val badgeComposer = Updater.constructor_impl(composer)
                androidx.camera.video.internal.a_2.g(companion, badgeComposer, measurePolicyBoxMeasurePolicy, badgeComposer, currentCompositionLocalMap4)
                Updater.set_impl_2(
                    badgeComposer,
                    modifierMaterializeModifier4,
                    androidx.camera.core.impl.utils.a_2.d(companion, badgeComposer, currentCompositeKeyHashCode4, badgeComposer)
                )
                val boxScopeInstance = BoxScopeInstance.INSTANCE
                val strStringResource = StringResources_androidKt.stringResource(R.string.zb_manual_currency_current_exchange_rate, composer, 0)
                val modifierPadding3ABfNKs = PaddingKt.padding_3ABfNKs(companion2, dimensionResource(R.dimen.zf_size_2dp, composer, 0))
                val spResources = SpResources.dimensionSp(composer, R.dimen.zb_dimen_10sp)
                // The label is centred, uses the dedicated base-currency text colour and a size
                // from zb_dimen_10sp, and starts from the theme's titleLarge style.
                AppTextComponents.styledText(strStringResource, modifierPadding3ABfNKs, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), colorResource(R.color.zb_base_currency_text_color, composer, 0), TextUnit.box_impl(spResources), 0L, 0L, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).getTitleLarge(), 0, composer, 0, 352)
                // This closes the badge Box before its replace group ends. Reversing these two
                // calls would unbalance the node and group stacks.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1419961820)
                composer.endReplaceGroup()
            }
            // This closes the inner rate Row, so the spacer and the date below become further
            // children of the Column.
            composer.endNode()
            SpacerComponents.dimenSpacer(R.dimen.zb_size_6dp, 0, composer, 0)
            // A null formatted date becomes an empty string, so a text node is still emitted and
            // the slot layout stays the same.
            AppTextComponents.secondaryText(this.rateData.getEffectiveDateFormatted() ?: "", null, null, 0L, TextUnit.box_impl(SpResources.dimensionSp(composer, R.dimen.zb_dimen_16dp)), null, 0L, 0L, 0, false, composer, 0, 1006)
            // This closes the weighted Column. The next node becomes the Row's second child.
            composer.endNode()
            // The menu Box wraps the icon and the dropdown so that the menu is positioned relative
            // to the icon.
            val measurePolicyBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false)
            val currentCompositeKeyHashCode5 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap()
            val modifierMaterializeModifier5 = ComposedModifierKt.materializeModifier(composer, companion2)
            val constructor5 = companion.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor5)
            } else {
                composer.useNode()
            }
            val menuBoxComposer = Updater.constructor_impl(composer)
            androidx.camera.video.internal.a_2.g(companion, menuBoxComposer, measurePolicyBoxMeasurePolicy2, menuBoxComposer, currentCompositionLocalMap5)
            Updater.set_impl_2(
                menuBoxComposer,
                modifierMaterializeModifier5,
                androidx.camera.core.impl.utils.a_2.d(companion, menuBoxComposer, currentCompositeKeyHashCode5, menuBoxComposer)
            )
            val boxScopeInstance2 = BoxScopeInstance.INSTANCE
            // The icon area is clipped to a circle before clickable is applied, so the click
            // ripple is clipped to the circle as well.
            val iconModifier = ClipKt.clip(
                SizeKt.size_3ABfNKs(companion2, dimensionResource(R.dimen.zf_size_24dp, composer, 0)),
                RoundedCornerShapeKt.getCircleShape()
            )
            // The click handler is built from menuExpanded only when the slot is empty, so the
            // same lambda is reused on every recomposition. It stays tied to the first
            // MutableState instance, which means callers must keep passing the same one.
            var rememberedToggle = composer.rememberedValue()
            val composerCompanion = Composer.Companion
            val empty = composerCompanion.getEmpty()
            val mutableState = this.menuExpanded
            if (rememberedToggle == empty) {
                rememberedToggle = com.stripe.android.link.ui.inline.l(mutableState, 1)
                composer.updateRememberedValue(rememberedToggle)
            }
            AppIconComponents.drawableIcon(
                R.drawable.ic_zb_more_options,
                ClickableKt.`clickable_oSLSa3U$default`(iconModifier, false, null, null, null, rememberedToggle as Function0<Unit>, 15, null),
                null,
                null,
                composer,
                0,
                12
            )
            // Reading the state value during composition subscribes this scope, so any change to
            // menuExpanded recomposes the item and updates the dropdown.
            val expanded = mutableState.getValue()
            // Like the click handler, the dismiss handler is created once for this slot and stays
            // bound to the original menuExpanded instance.
            var rememberedDismiss = composer.rememberedValue()
            if (rememberedDismiss == composerCompanion.getEmpty()) {
                rememberedDismiss = androidx.compose.foundation.r1_2(mutableState, 15)
                composer.updateRememberedValue(rememberedDismiss)
            }
            val function0 = rememberedDismiss as Function0<Unit>
            // The bitwise `or` makes both changed() calls run on every pass. A short-circuiting
            // `||` would skip the second slot read and misalign the slot table.
            val zChanged = composer.changed(this.onItemClick) or composer.changed(this.selectedKey)
            var objRememberedValue = composer.rememberedValue()
            if (zChanged || objRememberedValue == composerCompanion.getEmpty()) {
                // The callback is rebuilt from the current onItemClick and selectedKey whenever
                // either changes, so the menu never calls an outdated handler or key.
                objRememberedValue = ManualCurrencyMenuItemClick(this.onItemClick, this.selectedKey)
                composer.updateRememberedValue(objRememberedValue)
            }
            // The menu receives the expanded flag, the dismiss handler, the view model, the
            // currency id, the rate entry and the remembered click callback.
            ManualCurrencyMoreOptionMenu(expanded, function0, this.viewModel, this.currencyId, this.rateData, objRememberedValue as Function2<*, *, *>, composer, 48)
            // The first endNode closes the menu Box and the second closes the outer Row opened at
            // the top, completing the nesting.
            composer.endNode()
            composer.endNode()
            // This closes the trace section opened at the start of the body.
            if (androidx.compose.material3.g.a(composer)) {
                traceEventEnd()
            }
        } else {
            // When skipping, the previously emitted row and its remembered handlers are kept
            // unchanged.
            composer.skipToGroupEnd()
        }
    }
}
