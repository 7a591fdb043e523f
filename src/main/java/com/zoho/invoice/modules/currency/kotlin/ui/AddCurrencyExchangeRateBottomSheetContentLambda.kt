/*
 * Builds the add-exchange-rate bottom sheet as a composable function object. A white, full-width
 * column is padded above the navigation bar and holds three things: a boxed, clickable date field,
 * a decimal rate input and a full-width save button. Every value shown comes from the captured
 * AddExchangeRateUiState and ExchangeRateValidationState, so the sheet only changes when a new
 * instance with new state is composed. The click, text-change and save handlers are cached in the
 * composer's remembered slots and are rebuilt only when the objects they capture change.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.ButtonComponents
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.compose.components.TextFieldComponents
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRate
import com.zoho.invoice.modules.currency.kotlin.viewModel.AddExchangeRateUiState
import com.zoho.invoice.modules.currency.kotlin.viewModel.ExchangeRateCreationViewModel
import com.zoho.invoice.modules.currency.kotlin.viewModel.ExchangeRateValidationState

/**
 * Every field is fixed at construction and read again on each composition. currencyCode is used
 * only to format the rate label, while currencyId is one of the keys for the date and save
 * handlers. keyboardController may be null and is still passed on to the save handler.
 */
class AddCurrencyExchangeRateBottomSheetContentLambda(
    val currencyCode: String,
    val uiState: AddExchangeRateUiState,
    val validationState: ExchangeRateValidationState,
    val viewModel: ExchangeRateCreationViewModel,
    val focusManager: FocusManager,
    val keyboardController: SoftwareKeyboardController?,
    val currencyId: String,
    val context: Context
) : Function2<Composer, Int, Unit> {
    /**
     * Emits the sheet's nodes into the given composer. changed carries the caller's change bits,
     * which decide whether the whole body can be skipped.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Worked bits: changed = 0 gives (0 and 3) = 0, not 2, so the body must run. changed = 2
        // gives (2 and 3) = 2, which passes false and leaves it to the composer whether to skip to
        // the group end.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The trace start here is matched by traceEventEnd only on the executing path, after
            // the column is closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    40812892,
                    changed,
                    -1,
                    "com.zoho.invoice.modules.currency.kotlin.ui.AddCurrencyExchangeRateBottomSheetContent.<anonymous> (AddExchangeRateBottomSheet.kt:211)"
                )
            }
            val companion = Modifier
            // Modifiers apply from the outside in: full width, then the bottom navigation-bar
            // inset as outer padding, then a white rectangle (the shape argument is left at its
            // default through mask 2), then 10dp of inner padding. Because the inset comes before
            // the background, the white fill stops above the navigation bar, while the 10dp gap
            // inside it is white.
            val columnModifier = PaddingKt.padding_3ABfNKs(
                BackgroundKt.`background_bw27NRU$default`(
                    WindowInsetsPaddingKt.windowInsetsPadding(
                        SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                        WindowInsetsKt.only_bOOhFvg(
                            WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6),
                            WindowInsetsSides.Bottom
                        )
                    ),
                    ColorResources_androidKt.colorResource(R.color.zb_white, composer, 0),
                    null,
                    2,
                    null
                ),
                PrimitiveResources_androidKt.dimensionResource(R.dimen.zb_dimen_10dp, composer, 0)
            )
            val verticalArrangement = Arrangement.Top
            val alignmentCompanion = Alignment.Companion
            // Children stack from the top and line up on the start edge. This policy is written
            // into the column node below.
            val columnPolicy: MeasurePolicy =
                ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.Start, composer, 0)
            // The key hash, composition locals and materialized modifier are collected before the
            // node is opened, so they can be written into it through the updater.
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val materializedColumnModifier = ComposedModifierKt.materializeModifier(composer, columnModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val columnConstructor: Function0<ComposeUiNode> = nodeCompanion.Constructor
            // Without an applier this composer cannot emit UI nodes, so invalidApplier is called
            // before any node work starts.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // Opens the column node, which stays open until the last endNode. On first composition
            // (inserting) a new node is created; on later passes the existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater.constructor_impl(composer)
            androidx.camera.video.internal.a_2.g(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocalMap)
            Updater.set_impl_2(
                columnUpdater,
                materializedColumnModifier,
                androidx.camera.core.impl.utils.a_2.d(nodeCompanion, columnUpdater, columnKeyHash, columnUpdater)
            )
            // The box sits inside the column and wraps only the date field. Its own 10dp padding
            // adds to the column's 10dp, so the date field is inset 20dp from the white edge.
            val boxModifier = PaddingKt.padding_3ABfNKs(
                companion,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.zb_dimen_10dp, composer, 0)
            )
            // Top-start alignment with propagateMinConstraints set to false lets the date field
            // size itself inside the box.
            val boxPolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.TopStart, false)
            val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val boxLocalMap = composer.currentCompositionLocalMap
            val materializedBoxModifier = ComposedModifierKt.materializeModifier(composer, boxModifier)
            val boxConstructor: Function0<ComposeUiNode> = nodeCompanion.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // The box node opened here is closed by the first endNode, right after the date field.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            val boxUpdater = Updater.constructor_impl(composer)
            androidx.camera.video.internal.a_2.g(nodeCompanion, boxUpdater, boxPolicy, boxUpdater, boxLocalMap)
            Updater.set_impl_2(
                boxUpdater,
                materializedBoxModifier,
                androidx.camera.core.impl.utils.a_2.d(nodeCompanion, boxUpdater, boxKeyHash, boxUpdater)
            )
            val dateLabel = StringResources_androidKt.stringResource(R.string.zb_select_date, composer, 0)
            val state = this.uiState
            // Declared var because it may be replaced by the fallback below.
            var dateValue = state.selectedDate
            val isFetchingRate = state.isFetchingRate
            val exchangeRate: ExchangeRate? = state.exchangeRate
            // Without a picked date, the date of the loaded exchange rate is shown.
            if (dateValue.length == 0) {
                // A missing rate and a null effectiveDate both give an empty string, never null.
                // For example, an empty selectedDate with no rate loaded yet hands
                // clickableInputField an empty date text.
                if (exchangeRate != null) {
                    dateValue = exchangeRate.effectiveDate ?: ""
                } else {
                    dateValue = ""
                }
            }
            val dateFieldShape: RoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(
                PrimitiveResources_androidKt.dimensionResource(R.dimen.zb_dimen_10dp, composer, 0)
            )
            val dateStartPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_3, composer, 0)
            val dateEndPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_12dp, composer, 0)
            val dateBottomPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.zb_dimen_10dp, composer, 0)
            // Arguments run start, top, end, bottom: 3dp start, 10dp top, 12dp end and 10dp bottom
            // around the date text.
            val datePadding: PaddingValues = PaddingKt.PaddingValues_a9UjIt4(
                dateStartPadding,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.zb_dimen_10dp, composer, 0),
                dateEndPadding,
                dateBottomPadding
            )
            val validation = this.validationState
            val hasDateError = validation.hasDateError
            val rateErrorResId = validation.rateErrorResId
            val borderColorGroupKey: Int
            val borderColorRes: Int
            // The date border uses the red resource only while hasDateError is true; otherwise it
            // uses the regular text-box color. Each branch also picks its own group key, which is
            // passed along with the resource.
            if (hasDateError) {
                borderColorGroupKey = 700683046
                borderColorRes = R.color.zb_negative_actions_red
            } else {
                borderColorGroupKey = 700684713
                borderColorRes = R.color.zb_new_edit_text_box_color
            }
            val borderColor = androidx.appcompat.widget.t.b(composer, borderColorGroupKey, borderColorRes, composer, 0)
            // The empty-date message is resolved on every pass and passed as its own argument.
            // dateError is set only when validation flags the date.
            val emptyDateError = StringResources_androidKt.stringResource(R.string.zb_empty_date_error, composer, 0)
            val dateError: String?
            if (validation.hasDateError) {
                dateError = androidx.browser.trusted.c_2.d(
                    composer,
                    700700812,
                    R.string.zb_exchange_rate_date_error,
                    composer,
                    0
                )
            } else {
                // In the no-error branch, an empty replace group is opened and closed so that this
                // branch still records a group at this point, and the message is cleared to null.
                composer.startReplaceGroup(246944741)
                composer.endReplaceGroup()
                dateError = null
            }
            // Uses non-short-circuit or so that every changed check runs and records its new value
            // in the composer's slots, which keeps slot positions the same on every pass. With ||,
            // a true first check would skip the rest.
            val dateActionInvalid = composer.changedInstance(state) or
                composer.changedInstance(context) or
                composer.changedInstance(viewModel) or
                composer.changed(currencyId)
            var dateClickAction = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered yet (first composition), so the
            // action is built even when no key changed. Otherwise the stored instance is reused,
            // and the field receives the same click-handler object.
            if (dateActionInvalid || dateClickAction == Composer.Empty) {
                dateClickAction = DateFieldClickAction(state, context, viewModel, currencyId)
                composer.updateRememberedValue(dateClickAction)
            }
            // DateFieldSlotLambda.instance is passed directly, without a remember step, unlike the
            // click action.
            AppTextComponents.clickableInputField(
                null,
                dateLabel,
                true,
                dateValue,
                emptyDateError,
                dateFieldShape,
                dateClickAction as Function0<*>,
                dateError,
                datePadding,
                borderColor,
                0L,
                null,
                DateFieldSlotLambda.instance as Function2<*, *, *>,
                null,
                false,
                false,
                composer,
                384,
                24960,
                44033
            )
            // Closes the box node, so the rate field and save button that follow are children of
            // the column, not of the box.
            composer.endNode()
            val rateModifier = PaddingKt.padding_3ABfNKs(
                companion,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.zb_dimen_10dp, composer, 0)
            )
            // The label is a format string whose only argument is currencyCode.
            val rateLabel = StringResources_androidKt.stringResource(
                R.string.zb_currency_exchange_rate,
                arrayOf<Any>(currencyCode),
                composer,
                0
            )
            val rate: String?
            if (exchangeRate != null) {
                rate = exchangeRate.rate
            } else {
                rate = null
            }
            // With no loaded rate, or a rate whose value is null, the field shows an empty string.
            val rateValue = rate ?: ""
            val rateHintGroupKey: Int
            val rateHintRes: Int
            // While a fetch is running, the hint switches to the fetching text and the field is
            // disabled. For example, isFetchingRate true with no rate yet gives an empty, disabled
            // field showing the fetching hint.
            if (isFetchingRate) {
                rateHintGroupKey = 684883657
                rateHintRes = R.string.zb_exchange_fetching_rate_hint
            } else {
                rateHintGroupKey = 684885600
                rateHintRes = R.string.zb_exchange_rate_hint
            }
            val rateHint = androidx.browser.trusted.c_2.d(composer, rateHintGroupKey, rateHintRes, composer, 0)
            // Resource id 0 marks "no error", since Android never gives a resource the id 0. Any
            // other id turns on the error state and is also resolved into the message.
            val hasRateError = rateErrorResId != 0
            val rateEnabled = !isFetchingRate
            val rateError: String?
            if (rateErrorResId != 0) {
                rateError = androidx.browser.trusted.c_2.d(composer, 684894950, rateErrorResId, composer, 0)
            } else {
                // Same empty-group pattern as the date field: the no-error branch opens and closes
                // an empty replace group and leaves the message null.
                composer.startReplaceGroup(-243036981)
                composer.endReplaceGroup()
                rateError = null
            }
            val rateStartPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_12dp, composer, 0)
            val rateEndPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.zb_dimen_10dp, composer, 0)
            // The rate field gets 12dp start padding and 10dp on the other three sides, unlike the
            // date field's 3dp start.
            val ratePadding: PaddingValues = PaddingKt.PaddingValues_a9UjIt4(
                rateStartPadding,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.zb_dimen_10dp, composer, 0),
                rateEndPadding,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.zb_dimen_10dp, composer, 0)
            )
            val imeAction = ImeAction.Done
            val keyboardType = KeyboardType.Decimal
            // Remembered with no keys, so it is built once while the slot is empty and never
            // rebuilt on later passes.
            var doneAction = composer.rememberedValue()
            if (doneAction == Composer.Empty) {
                doneAction = androidx.compose.animation.core.v0(9)
                composer.updateRememberedValue(doneAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onDone = doneAction as KeyboardActionScope.() -> Unit
            val keyboardActions = KeyboardActions(onDone = onDone)
            // rememberComposableLambda keeps one lambda instance under this key across
            // recompositions and updates its body with the block built from the current state on
            // each pass.
            val rateFieldSlot: ComposableLambda = ComposableLambdaKt.rememberComposableLambda(
                469247251,
                true,
                androidx.compose.foundation.text.selection.v0(state, 3),
                composer,
                54
            )
            // Only the view model keys the text-change handler, so a new view model rebuilds it,
            // while state changes leave it as it is.
            val rateActionInvalid = composer.changedInstance(viewModel)
            var rateChangeAction = composer.rememberedValue()
            if (rateActionInvalid || rateChangeAction == Composer.Empty) {
                rateChangeAction = androidx.compose.runtime.l(viewModel, 3)
                composer.updateRememberedValue(rateChangeAction)
            }
            // The value, hint, error and enabled flag all come from what was computed above. The
            // decimal keyboard with the Done action sends the IME press to the remembered onDone.
            TextFieldComponents.inputTextField(
                rateModifier,
                rateLabel,
                rateHint,
                null,
                true,
                0,
                1,
                null,
                rateFieldSlot,
                rateEnabled,
                hasRateError,
                rateValue,
                rateError,
                ratePadding,
                imeAction,
                keyboardType,
                keyboardActions,
                null,
                0,
                rateChangeAction as Function1<*, *>,
                composer,
                806903808,
                1769472,
                0,
                786856
            )
            // Fixed 15dp gap between the rate field and the save button.
            SpacerComponents.spacer(R.dimen.zf_size_15dp, 0, composer, 0)
            val buttonModifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
            val saveLabel = StringResources_androidKt.stringResource(R.string.save, composer, 0)
            val isSaving = state.isSaving
            // PaddingValues(horizontal, vertical) with mask 1 leaves horizontal at its default of
            // 0dp, which gives 16dp on top and bottom only.
            val buttonPadding: PaddingValues = PaddingKt.`PaddingValues_YgX7TsA$default`(
                0.0f,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.zb_dimen_16dp, composer, 0),
                1,
                null
            )
            // Same keyed remember pattern as the date action: a change to the focus manager,
            // keyboard controller, view model or currency id builds a new save action.
            val saveActionInvalid = composer.changedInstance(focusManager) or
                composer.changed(keyboardController) or
                composer.changedInstance(viewModel) or
                composer.changed(currencyId)
            var saveAction = composer.rememberedValue()
            if (saveActionInvalid || saveAction == Composer.Empty) {
                saveAction = FocusClearAndSaveAction(focusManager, keyboardController, viewModel, currencyId)
                composer.updateRememberedValue(saveAction)
            }
            // isSaving is passed straight from uiState to the button on every pass.
            ButtonComponents.primaryButton(
                buttonModifier,
                saveLabel,
                isSaving,
                0L,
                null,
                false,
                buttonPadding,
                saveAction as Function0<*>,
                composer,
                196614,
                24
            )
            // Closes the column node opened at the top. Start and end node calls must stay
            // balanced, or later siblings would be attached to the wrong parent.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // On a skipped pass, the composer keeps the nodes from the last run and jumps past
            // this group.
            composer.skipToGroupEnd()
        }
    }
}
