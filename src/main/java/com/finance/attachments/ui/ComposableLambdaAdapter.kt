/*
 * Sends one three-argument call to one of five bodies chosen by kind, casting the captured value
 * and the three arguments to the types that body expects. Kinds 0 and 1 are plain callbacks that
 * write into state holders: photo-edit state in one case, and a list view model with its saved
 * state handle in the other. Kinds 2 and 3 are composable bodies that receive a scope, the
 * Composer and a changed-flags Int, and emit layout nodes directly through the Composer. Any other
 * kind navigates to a detail template through the captured NavHostController. If the captured
 * value or an argument has the wrong type for the chosen kind, the cast fails with a
 * ClassCastException.
 */
package com.finance.attachments.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.s2_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ComposablesKt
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
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController
import apptheme.AppTheme
import com.finance.attachments.ui.photopicker.PhotoEditState
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.CoreTextComponents
import com.zoho.finance.module.custommodule.list.viewmodel.CustomModuleListViewModel
import com.zoho.finance.module.custommodule.list.viewmodel.FilterSelection
import com.zoho.finance.util.AnalyticsUtil
import com.zoho.invoice.compose.components.InvoiceTextComponents
import detailnavigation.DetailNavigation
import moduletypes.ModuleTypes
import shopfloorcomponents.RenbeLioComponents
import shopfloordetail.RenbeLioDetailHeader
import shopfloorstatus.StatusColors

// Runs one of several captured three-argument bodies, chosen by kind.
class ComposableLambdaAdapter(val captured: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The casts sit inside each branch, so kind alone decides how p1, p2 and p3 are read, and
     * every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> { // onPhotoEdit
            val photoEditState = captured as PhotoEditState
            val sourceUri = p1 as String
            val destinationUri = p2 as Uri
            val imageIndex = p3 as Int
            // The source, destination and index are stored before isEditRequested is set to true,
            // so the request flag goes up only once the data it refers to is in place.
            photoEditState.sourceUri.value = sourceUri
            photoEditState.destinationUri.value = destinationUri
            photoEditState.imageIndex.value = imageIndex
            photoEditState.isEditRequested.value = true
            Unit
        }
        1 -> { // onFilterApplied
            val model = captured as CustomModuleListViewModel
            val filterType = p1 as Int
            val selectedKey = p2 as String
            var selectedValue = p3 as String
            // A null module API name is sent to analytics as an empty string.
            val moduleApiName = model.moduleApiName()
            AnalyticsUtil.trackEvent(
                "cm_list_filter_applied", "cm_list",
                mapOf("module_api_name" to (moduleApiName ?: ""))
            )
            val details = model.filterDetails.value
            // Looks up the chosen key among the current filter options; when filter details are
            // null, null options are passed to the lookup.
            val option = CustomModuleListViewModel.findFilterOption(details?.filterOptions(), selectedKey)
            // The caller's value is replaced only when an option matches and has a non-null
            // display value; for example, key "k" with value "raw" and a matching option showing
            // "Open" stores "Open", while an unmatched key keeps "raw".
            if (option != null) {
                val displayValue = option.displayValue()
                if (displayValue != null) {
                    selectedValue = displayValue
                }
            }
            // The first FilterSelection field is true only when a matching option carries a custom
            // view id.
            model.selectedFilter.value = FilterSelection(
                option != null && option.customViewId() != null, selectedKey, filterType, selectedValue
            )
            // Same condition as the FilterSelection flag, recomputed here so it can be saved as
            // its own entry.
            val isCustomView = if (option != null) option.customViewId() != null else false
            val handle = model.savedStateHandle
            // The four values are written under fixed keys in the saved state handle, so any code
            // that reads them back must use the same keys.
            handle["filter_type"] = filterType
            handle["selected_key"] = selectedKey
            handle["selected_value"] = selectedValue
            handle["is_custom_view"] = isCustomView
            Unit
        }
        2 -> { // SectionCardContent
            val header = captured as RenbeLioDetailHeader
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // shouldExecute receives whether changed masked with 0x11 differs from 0x10, plus bit
            // 0; for example, changed 16 masks to 16, so the body may be skipped and the else
            // branch calls skipToGroupEnd, while changed 17 masks to 17 and the body runs.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // A trace section opens only while tracing is active, and the matching check at
                // the end of the body closes it.
                if (isTraceInProgress()) {
                    traceEventStart(
                        384727335, changed, -1,
                        "com.zoho.finance.module.renbelio.details.ui.components.RenbeLioDetailHeaderCard.<anonymous> (RenbeLioDetailComponents.kt:116)"
                    )
                }
                // Header row: full width with 8dp horizontal padding, children spread with
                // SpaceBetween and aligned to the top.
                val companion = Modifier.Companion
                val headerRowModifier = companion.fillMaxWidth()
                    .padding(horizontal = PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_8dp, composer, 0))
                val arrangement = Arrangement
                val spaceBetween = arrangement.SpaceBetween
                val alignment = Alignment.Companion
                val headerRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, alignment.Top, composer, 54)
                // The composite key hash, the current composition locals and the materialized
                // modifier are read before the node starts, then applied to it through the
                // Updater.
                val headerRowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val headerRowLocals = composer.currentCompositionLocalMap
                val headerRowMaterialized = composer.materializeModifier(headerRowModifier)
                val uiNode = ComposeUiNode.Companion
                val headerRowConstructor = uiNode.Constructor
                // Every node here follows the same order: call invalidApplier if there is no
                // applier, start a reusable node, create it when the composer is inserting or
                // reuse the existing one otherwise, then set the measure policy, locals and
                // modifier; each start is balanced later by an endNode.
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(headerRowConstructor)
                } else {
                    composer.useNode()
                }
                val headerRowComposer = Updater.constructor_impl(composer)
                androidx.camera.video.internal.a_2.g(uiNode, headerRowComposer, headerRowPolicy, headerRowComposer, headerRowLocals)
                Updater.set_impl(
                    headerRowComposer, headerRowMaterialized,
                    androidx.camera.core.impl.utils.a_2.d(uiNode, headerRowComposer, headerRowHash, headerRowComposer)
                )
                val rowScope = RowScopeInstance
                // The title column takes weight 1 in the row, so it fills whatever space the
                // status badge leaves; its children are 6dp apart and start-aligned.
                val titleColumnModifier = with(rowScope) { companion.weight(1.0f) }
                val titleColumnPolicy = ColumnKt.columnMeasurePolicy(
                    arrangement.spacedBy(PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_6dp, composer, 0)),
                    alignment.Start, composer, 0
                )
                val titleColumnHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val titleColumnLocals = composer.currentCompositionLocalMap
                val titleColumnMaterialized = composer.materializeModifier(titleColumnModifier)
                val titleColumnConstructor = uiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(titleColumnConstructor)
                } else {
                    composer.useNode()
                }
                val titleColumnComposer = Updater.constructor_impl(composer)
                androidx.camera.video.internal.a_2.g(uiNode, titleColumnComposer, titleColumnPolicy, titleColumnComposer, titleColumnLocals)
                Updater.set_impl(
                    titleColumnComposer, titleColumnMaterialized,
                    androidx.camera.core.impl.utils.a_2.d(uiNode, titleColumnComposer, titleColumnHash, titleColumnComposer)
                )
                val columnScope = ColumnScopeInstance
                // The title uses the primary color, titleMedium font size and semibold weight, at
                // full width.
                val title = header.title
                val theme = MaterialTheme
                val themeStable = MaterialTheme.`$stable`
                val titleColor = theme.getColorScheme(composer, themeStable).primary
                val titleFontSize = theme.getTypography(composer, themeStable).titleMedium.fontSize
                val fontWeights = FontWeight.Companion
                val semiBold = fontWeights.SemiBold
                val textAligns = TextAlign.Companion
                val titleAlign = textAligns.Start
                CoreTextComponents.TitleText(
                    title, companion.fillMaxWidth(), titleAlign, titleColor, titleFontSize,
                    semiBold, 0L, 0L, null, null, 0, composer, 196656, 0, 1984
                )
                // The subtitle uses the secondary color, labelMedium font size and bold weight.
                val subtitle = header.subtitle
                val subtitleColor = theme.getColorScheme(composer, themeStable).secondary
                val subtitleAlign = textAligns.Start
                val subtitleModifier = companion.fillMaxWidth()
                val bold = fontWeights.Bold
                val subtitleFontSize = theme.getTypography(composer, themeStable).labelMedium.fontSize
                CoreTextComponents.BodyText(
                    subtitle, subtitleModifier, subtitleAlign, subtitleColor,
                    subtitleFontSize, 0L, 0L, 0, bold, null, composer, 100663344, 736
                )
                // Closes the title column; the badge emitted next becomes the header row's second
                // child, which SpaceBetween pushes to the row's end.
                composer.endNode()
                // The badge colors are derived from the header status and its text from
                // statusLabel.
                RenbeLioComponents.StatusBadge(header.statusLabel, StatusColors.forStatus(header.status, composer), composer, 0)
                // Closes the header row; the nodes after this are its siblings in the caller's
                // column scope.
                composer.endNode()
                // Time row: full width with 8dp horizontal padding, children 32dp apart and
                // top-aligned.
                val timeRowModifier = companion.fillMaxWidth()
                    .padding(horizontal = PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_8dp, composer, 0))
                val timeRowPolicy = RowKt.rowMeasurePolicy(
                    arrangement.spacedBy(PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_32dp, composer, 0)),
                    alignment.Top, composer, 0
                )
                val timeRowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val timeRowLocals = composer.currentCompositionLocalMap
                val timeRowMaterialized = composer.materializeModifier(timeRowModifier)
                val timeRowConstructor = uiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(timeRowConstructor)
                } else {
                    composer.useNode()
                }
                val timeRowComposer = Updater.constructor_impl(composer)
                androidx.camera.video.internal.a_2.g(uiNode, timeRowComposer, timeRowPolicy, timeRowComposer, timeRowLocals)
                Updater.set_impl(
                    timeRowComposer, timeRowMaterialized,
                    androidx.camera.core.impl.utils.a_2.d(uiNode, timeRowComposer, timeRowHash, timeRowComposer)
                )
                // Both detail items get weight 1, so estimated time and actual time split the row
                // evenly.
                RenbeLioComponents.DetailItem(
                    StringResources_androidKt.stringResource(R.string.zf_renbelio_estimated_time, composer, 0),
                    header.estimatedTime, with(rowScope) { companion.weight(1.0f) }, composer, 0
                )
                RenbeLioComponents.DetailItem(
                    StringResources_androidKt.stringResource(R.string.zf_renbelio_actual_time_taken, composer, 0),
                    header.actualTimeTaken, with(rowScope) { companion.weight(1.0f) }, composer, 0
                )
                // Closes the time row before the quantity box is opened as the next sibling.
                composer.endNode()
                val quantityBoxBase = androidx.browser.browseractions.b.b(
                    companion.fillMaxWidth(), R.dimen.zf_size_10dp, composer, 0
                )
                val colorsLocal = AppTheme.LocalAppColors
                // Quantity box: card background and card border colors from the app colors local,
                // a 1dp border with 10dp rounded corners, then 12dp padding; background and border
                // come before padding, so the padding sits inside the drawn border.
                val quantityBoxModifier = quantityBoxBase
                    .background(composer.consume(colorsLocal).cardBackground)
                    .border(
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_1dp, composer, 0),
                        composer.consume(colorsLocal).cardBorder,
                        RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_10dp, composer, 0))
                    )
                    .padding(PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_12dp, composer, 0))
                // The box is laid out as a row, with the label and the value pushed to opposite
                // ends and centered vertically.
                val quantityRowPolicy = RowKt.rowMeasurePolicy(arrangement.SpaceBetween, alignment.CenterVertically, composer, 54)
                val quantityRowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val quantityRowLocals = composer.currentCompositionLocalMap
                val quantityRowMaterialized = composer.materializeModifier(quantityBoxModifier)
                val quantityRowConstructor = uiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(quantityRowConstructor)
                } else {
                    composer.useNode()
                }
                val quantityRowComposer = Updater.constructor_impl(composer)
                androidx.camera.video.internal.a_2.g(uiNode, quantityRowComposer, quantityRowPolicy, quantityRowComposer, quantityRowLocals)
                Updater.set_impl(
                    quantityRowComposer, quantityRowMaterialized,
                    androidx.camera.core.impl.utils.a_2.d(uiNode, quantityRowComposer, quantityRowHash, quantityRowComposer)
                )
                // The label text is a string resource drawn in the primary color, start-aligned.
                val quantityLabel = StringResources_androidKt.stringResource(R.string.zf_renbelio_quantity_to_produce, composer, 0)
                val quantityLabelColor = theme.getColorScheme(composer, themeStable).primary
                val quantityLabelFontSize = s2_2.c(theme, composer, themeStable)
                CoreTextComponents.BodyText(
                    quantityLabel, null, textAligns.Start, quantityLabelColor,
                    quantityLabelFontSize, 0L, 0L, 0, null, null, composer, 0, 994
                )
                // The quantity value is shown in the primary color with bodyLarge size and bold
                // weight.
                CoreTextComponents.BodyText(
                    header.quantityToProduce, null, null, theme.getColorScheme(composer, themeStable).primary,
                    theme.getTypography(composer, themeStable).bodyLarge.fontSize,
                    0L, 0L, 0, fontWeights.Bold, null, composer, 100663296, 742
                )
                // Closes the quantity row, so every node opened in this body is balanced before
                // the trace ends.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // On a skip, the content this group emitted earlier is kept as it is.
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> { // InfoButtonLabel
            val label = captured as String
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // Uses the same changed-flag test as the section card body above.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -80022288, changed, -1,
                        "com.zoho.invoice.compose.components.InfoBottomSheetBody.<anonymous>.<anonymous> (CustomDialogBox.kt:472)"
                    )
                }
                // The label is drawn in white, with labelLarge font size and the font weight of
                // titleSmall.
                val white = ColorResources_androidKt.colorResource(R.color.zb_white, composer, 0)
                val theme = MaterialTheme
                val themeStable = MaterialTheme.`$stable`
                InvoiceTextComponents.DefaultText(
                    label, null, null, white,
                    theme.getTypography(composer, themeStable).labelLarge.fontSize,
                    theme.getTypography(composer, themeStable).titleSmall.fontWeight, 0L, 0L, 0, false,
                    composer, 0, 966
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> { // onDetailScreenNavigation
            // Every kind other than 0 to 3 lands in this branch.
            val controller = captured as NavHostController
            val moduleName = p1 as String
            val type = p2 as String
            val id = p3 as String
            val typesByModule = ModuleTypes.typesByModule
            // The module name is mapped to a template name: "customerpayments" becomes
            // "paymentreceipt", and any other name loses one trailing "s", so "invoices" gives
            // "invoice" and a name without a trailing s passes unchanged.
            DetailNavigation.navigateToTemplate(
                controller, id,
                if (moduleName == "customerpayments") "paymentreceipt" else moduleName.removeSuffix("s"), type,
                null, null, 56
            )
            Unit
        }
    }
}
