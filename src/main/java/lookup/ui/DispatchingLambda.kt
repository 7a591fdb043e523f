/*
 * Implements a two-way function whose behaviour depends on the kind value fixed at construction:
 * kind 0 parses one extra field from a zip header, and any other kind composes the body of a
 * lookup table bottom sheet. The four captured values hold the state for whichever branch runs, so
 * each instance is only meaningful for its own kind. The zip branch writes the decoded times back
 * through shared references that the caller reads afterwards. The compose branch builds a
 * full-width column with a search bar and then exactly one of four states: a spinner with no data,
 * a spinner while loading, an error message, an empty-results view, or a paged table.
 */
package lookup.ui

import android.content.Context
import android.util.TypedValue

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.j1_2
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.s2_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.custommodules.model.FieldSelectionType
import com.zoho.finance.core.ui.components.VerticalSpacer
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.module.custommodule.creation.ui.ValueCallbackAction
import com.zoho.finance.module.custommodule.creation.ui.PagedItemsContent
import com.zoho.finance.module.custommodule.creation.ui.LookupEntityTableBottomSheetKt

import model.CustomFieldState
import zip.ZipDataInput

import java.io.IOException

import kotlin.jvm.internal.Ref

// Shared lambda body: kind 0 reads a zip extended-timestamp extra field,
// any other kind draws the lookup table bottom sheet content.
class DispatchingLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Both parameters and all captured values are untyped, so each branch casts them on entry;
     * passing arguments of the wrong type for the instance's kind fails with a cast error before
     * any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // The three references are outputs: a time is stored only when its flag bit is
                // set, so a reference whose flag is clear keeps whatever value the caller put
                // there before.
                val zipDataInput = captured1 as ZipDataInput
                val mtime = captured2 as Ref.ObjectRef<Any?>
                val atime = captured3 as Ref.ObjectRef<Any?>
                val ctime = captured4 as Ref.ObjectRef<Any?>
                // p1 is the extra field's header id and p2 its declared data size in bytes, read
                // from the caller's position in the stream.
                val id: Int = p1 as Int
                val sz: Long = p2 as Long
                // Extended timestamp extra field (header id 0x5455)
                if (id != 0x5455) return Unit
                // The minimum size starts at one byte for the flags byte and grows by four bytes
                // for each timestamp the flags announce.
                var minLength = 1L
                if (sz < minLength) throw IOException("bad zip: extended timestamp extra too short")
                // The byte may come back negative after widening, but only the low three bits are
                // tested below, so any higher bits have no effect.
                val flags = zipDataInput.readByte().toInt()
                val hasMtime = (flags and 0x01) == 0x01
                val hasAtime = (flags and 0x02) == 0x02
                val hasCtime = (flags and 0x04) == 0x04
                // Example: flags 0x03 sets the mtime and atime bits, giving 1 + 4 + 4 = 9; a
                // declared size of 5 then fails the second check, while 9 or more passes.
                if (hasMtime) minLength += 4
                if (hasAtime) minLength += 4
                if (hasCtime) minLength += 4
                // The size is checked again before any timestamp is read, so a short field throws
                // without consuming any timestamp bytes.
                if (sz < minLength) throw IOException("bad zip: extended timestamp extra too short")
                // Times are read in mtime, atime, ctime order, the order their bits rise in, and
                // only the present ones are read; bytes beyond the computed minimum stay unread
                // here.
                if (hasMtime) {
                    mtime.element = zipDataInput.readUnsignedInt()
                }
                if (hasAtime) {
                    atime.element = zipDataInput.readUnsignedInt()
                }
                if (hasCtime) {
                    ctime.element = zipDataInput.readUnsignedInt()
                }
                // Unit is returned because the result is unused; the outputs go through the
                // references.
                return Unit
            }
            else -> {
                // field supplies the selection type, search hint, label and options; headers are
                // the table's column titles; onDismiss is the callback handed to the search bar
                // and row content; lazyItems is the paged source that drives the state shown.
                val field = captured1 as CustomFieldState
                val headers = captured2 as List<*>
                val onDismiss = captured3 as Function1<Any?, Any?>
                val lazyItems = captured4 as LazyPagingItems<*>
                // p2 is the changed bitmask that Compose passes to a composable lambda; its low
                // bits say whether the inputs may have changed.
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is true unless the low two bits of changed equal 2. With
                // changed = 2 it is false and the composer may skip the body, going to
                // skipToGroupEnd below; with changed = 1 it is true and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1263374242, changed, -1, "com.zoho.finance.module.custommodule.creation.ui.LookupEntityTableBottomSheet.<anonymous> (LookupEntityTableBottomSheet.kt:99)")
                    }
                    // An external lookup without columns yet only shows a progress indicator
                    val noData = (field.type == FieldSelectionType.EXTERNAL_LOOKUP) && headers.isEmpty()
                    val companion = Modifier.Companion
                    val top = Arrangement.INSTANCE.getTop()
                    val start = Alignment.Companion.getStart()
                    // The outer column stacks its children from the top and aligns them to the
                    // start edge.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                    val compLocal = composer.getCurrentCompositionLocalMap()
                    val fullWidth = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    val compositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, fullWidth)
                    val companionConstructor = ComposeUiNode.Companion.getConstructor()
                    // A node can only be emitted when the composer has an applier, so a missing
                    // one is reported before the node is started.
                    if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                    // Each startReusableNode here is paired with an endNode later; this column
                    // stays open until the endNode just before the trailing spacer, so every child
                    // below lands inside it.
                    composer.startReusableNode()
                    // On first composition the layout node is created; on later passes the
                    // existing node is reused and only its properties are updated.
                    if (composer.getInserting()) composer.createNode(companionConstructor) else composer.useNode()
                    // The updater writes the measure policy, composition locals and modifier onto
                    // the node just emitted; every later container repeats this same setup
                    // sequence.
                    val columnComposer = Updater.constructor_impl(composer)
                    androidx.camera.video.internal.a_2.g(ComposeUiNode.Companion, columnComposer, columnPolicy, columnComposer, compLocal)
                    Updater.set_impl_2(columnComposer, materializedModifier, androidx.camera.core.impl.utils.a_2.d(ComposeUiNode.Companion, columnComposer, compositeKeyHashCode, columnComposer))
                    val columnScope = ColumnScopeInstance.INSTANCE
                    // The search area is left out entirely while there is no data. The empty
                    // replace group in the else branch keeps the group structure the same shape
                    // either way.
                    if (!noData) {
                        composer.startReplaceGroup(558126488)
                        // A field with no options gets the plain search field; a field with
                        // options gets the lookup table search bar, which receives the whole field
                        // and onDismiss.
                        if (field.options.isEmpty()) {
                            composer.startReplaceGroup(558757431)
                            val searchModifier = PaddingKt.padding_VpY3zN4(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_12dp, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_3dp, composer, 0))
                            // When the field has no hint of its own, the hint comes from a call
                            // given R.string.zf_core_search; otherwise an empty replace group is
                            // recorded so both paths leave matching groups.
                            var searchHint = field.searchHint
                            if (searchHint == null) {
                                searchHint = androidx.browser.trusted.c_2.d(composer, 1957699935, R.string.zf_core_search, composer, 0)
                            } else {
                                composer.startReplaceGroup(1957699005)
                                composer.endReplaceGroup()
                            }
                            val labelText = field.label
                            // The value-change callback is stored in a remembered slot and rebuilt
                            // only when onDismiss changes or the slot still holds the empty
                            // marker, so recompositions reuse the same instance.
                            val valueChangeChanged = composer.changed(onDismiss)
                            var onValueChange = composer.rememberedValue()
                            if (valueChangeChanged || onValueChange == Composer.Companion.getEmpty()) {
                                onValueChange = j1_2(onDismiss, 5)
                                composer.updateRememberedValue(onValueChange)
                            }
                            // The click callback takes the next remembered slot. The two remember
                            // blocks must keep their order, because slots are matched by position
                            // on each recomposition.
                            val clickChanged = composer.changed(onDismiss)
                            var onClick = composer.rememberedValue()
                            if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                                onClick = ValueCallbackAction(onDismiss, 0)
                                composer.updateRememberedValue(onClick)
                            }
                            // The search field spans the full width with 12dp horizontal and 3dp
                            // vertical padding, and 10dp inner padding on all sides.
                            VerticalSpacer.SearchField(searchModifier, searchHint, labelText, onValueChange as Function1<*, *>, onClick as Function0<*>, PaddingKt.PaddingValues_0680j_4(PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_10dp, composer, 0)), null, 0L, composer, 0, 448)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(558165424)
                            // This uses the same outer padding as the plain search field, so the
                            // two variants line up.
                            LookupEntityTableBottomSheetKt.LookupTableSearchBar(PaddingKt.padding_VpY3zN4(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_12dp, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_3dp, composer, 0)), field, onDismiss, composer, 0)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(559927402)
                        composer.endReplaceGroup()
                    }
                    // Only the no-data case shows a centred spinner here. Otherwise the refresh
                    // load state picks one of four views in a fixed order: loading, then error,
                    // then empty, then table.
                    if (noData) {
                        composer.startReplaceGroup(559991448)
                        // The box fills the width with a minimum height from zf_core_250dp and no
                        // maximum, so the spinner area keeps a stable height.
                        val boxModifier = SizeKt.`heightIn_VpY3zN4$default`(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_250dp, composer, 0), 0.0f, 2, null)
                        val boxAlignment = Alignment.Companion.getCenter()
                        val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false)
                        val boxHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val boxLocals = composer.getCurrentCompositionLocalMap()
                        val boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier)
                        val boxConstructor = ComposeUiNode.Companion.getConstructor()
                        if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                        composer.startReusableNode()
                        if (composer.getInserting()) composer.createNode(boxConstructor) else composer.useNode()
                        val boxComposer = Updater.constructor_impl(composer)
                        androidx.camera.video.internal.a_2.g(ComposeUiNode.Companion, boxComposer, boxPolicy, boxComposer, boxLocals)
                        Updater.set_impl_2(boxComposer, boxMaterialized, androidx.camera.core.impl.utils.a_2.d(ComposeUiNode.Companion, boxComposer, boxHashCode, boxComposer))
                        val boxScope = BoxScopeInstance.INSTANCE
                        ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(SizeKt.size_3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_40dp, composer, 0)), ColorResources_androidKt.colorResource(R.color.zf_core_primary_text, composer, 0), 0.0f, 0L, 0, 0.0f, composer, 0, 60)
                        // This closes the spinner box; the outer column stays open.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // Each state below has its own replace group key, so switching from
                        // loading to error, for example, replaces the previous subtree instead of
                        // reusing its nodes.
                        composer.startReplaceGroup(560820326)
                        // Only the refresh state is inspected for loading and error; append and
                        // prepend states do not produce these views.
                        val refreshState = lazyItems.getLoadState().getRefresh()
                        // While the first page is refreshing, the same 250dp-minimum centred
                        // spinner as the no-data case is shown.
                        if (refreshState is LoadState.Loading) {
                            composer.startReplaceGroup(560683864)
                            val loadingModifier = SizeKt.`heightIn_VpY3zN4$default`(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_250dp, composer, 0), 0.0f, 2, null)
                            val loadingAlignment = Alignment.Companion.getCenter()
                            val loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(loadingAlignment, false)
                            val loadingHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                            val loadingLocals = composer.getCurrentCompositionLocalMap()
                            val loadingMaterialized = ComposedModifierKt.materializeModifier(composer, loadingModifier)
                            val loadingConstructor = ComposeUiNode.Companion.getConstructor()
                            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                            composer.startReusableNode()
                            if (composer.getInserting()) composer.createNode(loadingConstructor) else composer.useNode()
                            val loadingComposer = Updater.constructor_impl(composer)
                            androidx.camera.video.internal.a_2.g(ComposeUiNode.Companion, loadingComposer, loadingPolicy, loadingComposer, loadingLocals)
                            Updater.set_impl_2(loadingComposer, loadingMaterialized, androidx.camera.core.impl.utils.a_2.d(ComposeUiNode.Companion, loadingComposer, loadingHashCode, loadingComposer))
                            val loadingScope = BoxScopeInstance.INSTANCE
                            ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(SizeKt.size_3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_40dp, composer, 0)), ColorResources_androidKt.colorResource(R.color.zf_core_primary_text, composer, 0), 0.0f, 0L, 0, 0.0f, composer, 0, 60)
                            composer.endNode()
                            composer.endReplaceGroup()
                        } else if (refreshState is LoadState.Error) {
                            // The error is read again from the current refresh state, which the
                            // enclosing check has just found to be an error.
                            composer.startReplaceGroup(561405048)
                            val error = (lazyItems.getLoadState().getRefresh() as LoadState.Error).getError()
                            val errorModifier = SizeKt.`heightIn_VpY3zN4$default`(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_250dp, composer, 0), 0.0f, 2, null)
                            val errorAlignment = Alignment.Companion.getCenter()
                            val errorPolicy = BoxKt.maybeCachedBoxMeasurePolicy(errorAlignment, false)
                            val errorHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                            val errorLocals = composer.getCurrentCompositionLocalMap()
                            val errorMaterialized = ComposedModifierKt.materializeModifier(composer, errorModifier)
                            val errorConstructor = ComposeUiNode.Companion.getConstructor()
                            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                            composer.startReusableNode()
                            if (composer.getInserting()) composer.createNode(errorConstructor) else composer.useNode()
                            val errorComposer = Updater.constructor_impl(composer)
                            androidx.camera.video.internal.a_2.g(ComposeUiNode.Companion, errorComposer, errorPolicy, errorComposer, errorLocals)
                            Updater.set_impl_2(errorComposer, errorMaterialized, androidx.camera.core.impl.utils.a_2.d(ComposeUiNode.Companion, errorComposer, errorHashCode, errorComposer))
                            val errorScope = BoxScopeInstance.INSTANCE
                            // A throwable with no localized message shows as empty text instead of
                            // failing.
                            val message = error.getLocalizedMessage() ?: ""
                            val textAlignCenter = TextAlign.Companion.getCenter_e0LSkKk()
                            val fontSize = s2_2.c(MaterialTheme.INSTANCE, composer, MaterialTheme.`$stable`)
                            val errorColor = ColorResources_androidKt.colorResource(R.color.zf_core_negative_actions_red, composer, 0)
                            // The message is centred, coloured with the negative-action red, and
                            // sized from the value returned just above from MaterialTheme.
                            AppText.text(message, null, TextAlign.box_impl(textAlignCenter), errorColor, TextUnit.box_impl(fontSize), 0L, 0L, 0, null, null, composer, 0, 994)
                            composer.endNode()
                            composer.endReplaceGroup()
                        } else if (lazyItems.getItemCount() == 0 && lazyItems.getLoadState().getAppend().getEndOfPaginationReached()) {
                            composer.startReplaceGroup(562350207)
                            LookupEntityTableBottomSheetKt.LookupTableNoResultsFound(composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            // The table branch remembers one horizontal scroll state and passes it
                            // to both the header row and the row content, so headers and cells can
                            // scroll together.
                            composer.startReplaceGroup(562700011)
                            val scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1)
                            val typedValue = TypedValue()
                            (composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context).getTheme().resolveAttribute(R.attr.actionButtonColor, typedValue, true)
                            val actionColor = ColorResources_androidKt.colorResource(typedValue.resourceId, composer, 0)
                            val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_8dp, composer, 0))
                            val tableHeight = SizeKt.`heightIn_VpY3zN4$default`(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_250dp, composer, 0), 0.0f, 2, null)
                            val startPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_12dp, composer, 0)
                            val endPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_12dp, composer, 0)
                            // The table column has a 250dp minimum height, 12dp start and end
                            // padding and 16dp top padding, with the bottom left at its default.
                            val tableModifier = PaddingKt.`padding_qDBjuR0$default`(tableHeight, startPadding, PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_16dp, composer, 0), endPadding, 0.0f, 8, null)
                            val tablePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0)
                            val tableHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                            val tableLocals = composer.getCurrentCompositionLocalMap()
                            val tableMaterialized = ComposedModifierKt.materializeModifier(composer, tableModifier)
                            val tableConstructor = ComposeUiNode.Companion.getConstructor()
                            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                            composer.startReusableNode()
                            if (composer.getInserting()) composer.createNode(tableConstructor) else composer.useNode()
                            val tableComposer = Updater.constructor_impl(composer)
                            androidx.camera.video.internal.a_2.g(ComposeUiNode.Companion, tableComposer, tablePolicy, tableComposer, tableLocals)
                            Updater.set_impl_2(tableComposer, tableMaterialized, androidx.camera.core.impl.utils.a_2.d(ComposeUiNode.Companion, tableComposer, tableHashCode, tableComposer))
                            // Header row with a rounded background
                            val headerRowModifier = BackgroundKt.`background_bw27NRU$default`(ClipKt.clip(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), shape), ColorResources_androidKt.colorResource(R.color.zf_core_more_tertiary_bg_color, composer, 0), null, 2, null)
                            val headerRowArrangement = Arrangement.INSTANCE.getStart()
                            val headerRowAlignment = Alignment.Companion.getTop()
                            // The header row clips to the 8dp rounded shape before drawing its
                            // background, so the tinted background follows the rounded corners.
                            val headerRowPolicy = RowKt.rowMeasurePolicy(headerRowArrangement, headerRowAlignment, composer, 0)
                            val headerRowHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                            val headerRowLocals = composer.getCurrentCompositionLocalMap()
                            val headerRowMaterialized = ComposedModifierKt.materializeModifier(composer, headerRowModifier)
                            val headerRowConstructor = ComposeUiNode.Companion.getConstructor()
                            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                            composer.startReusableNode()
                            if (composer.getInserting()) composer.createNode(headerRowConstructor) else composer.useNode()
                            val headerRowComposer = Updater.constructor_impl(composer)
                            androidx.camera.video.internal.a_2.g(ComposeUiNode.Companion, headerRowComposer, headerRowPolicy, headerRowComposer, headerRowLocals)
                            Updater.set_impl_2(headerRowComposer, headerRowMaterialized, androidx.camera.core.impl.utils.a_2.d(ComposeUiNode.Companion, headerRowComposer, headerRowHashCode, headerRowComposer))
                            val headerRowScope = RowScopeInstance.INSTANCE
                            // Horizontally scrollable header cells
                            val scrollModifier = ScrollKt.`horizontalScroll$default`(companion, scrollState, false, null, false, 14, null)
                            val scrollRowArrangement = Arrangement.INSTANCE.getStart()
                            val scrollRowAlignment = Alignment.Companion.getTop()
                            val scrollRowPolicy = RowKt.rowMeasurePolicy(scrollRowArrangement, scrollRowAlignment, composer, 0)
                            val scrollRowHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                            val scrollRowLocals = composer.getCurrentCompositionLocalMap()
                            val scrollRowMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier)
                            val scrollRowConstructor = ComposeUiNode.Companion.getConstructor()
                            if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                            composer.startReusableNode()
                            if (composer.getInserting()) composer.createNode(scrollRowConstructor) else composer.useNode()
                            val scrollRowComposer = Updater.constructor_impl(composer)
                            androidx.camera.video.internal.a_2.g(ComposeUiNode.Companion, scrollRowComposer, scrollRowPolicy, scrollRowComposer, scrollRowLocals)
                            Updater.set_impl_2(scrollRowComposer, scrollRowMaterialized, androidx.camera.core.impl.utils.a_2.d(ComposeUiNode.Companion, scrollRowComposer, scrollRowHashCode, scrollRowComposer))
                            // The header cells are placed inside the horizontally scrolling row,
                            // which is nested inside the clipped background row.
                            LookupEntityTableBottomSheetKt.LookupEntityTableHeader(headers, composer, 0)
                            // The first endNode closes the scrolling row and the second closes the
                            // background row; the table column stays open for the spacer and the
                            // list.
                            composer.endNode()
                            composer.endNode()
                            // A 6dp gap separates the header row from the list.
                            VerticalSpacer.spacer(R.dimen.zf_core_6dp, 0, composer, 0)
                            val listModifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                            // Only the top content padding of 10dp is supplied; the other sides
                            // keep their defaults.
                            val contentPadding = PaddingKt.`PaddingValues_a9UjIt4$default`(0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_10dp, composer, 0), 0.0f, 0.0f, 13, null)
                            // Non-short-circuit or is used so every changed and changedInstance
                            // call runs on every pass; each call uses its own slot, and skipping
                            // any of them would shift the slots after it.
                            val contentChanged = composer.changedInstance(lazyItems) or composer.changed(field) or composer.changed(actionColor) or composer.changed(shape) or composer.changed(onDismiss) or composer.changed(scrollState) or composer.changedInstance(headers)
                            var listContent = composer.rememberedValue()
                            // The row content is rebuilt only when one of the seven inputs changes
                            // or nothing is stored yet; otherwise the remembered builder is passed
                            // again, which lets the list avoid recomposing.
                            if (contentChanged || listContent == Composer.Companion.getEmpty()) {
                                val pagedItemsContent = PagedItemsContent(lazyItems, field, actionColor, shape, onDismiss, scrollState, headers)
                                composer.updateRememberedValue(pagedItemsContent)
                                listContent = pagedItemsContent
                            }
                            // The list items come from the remembered content built from
                            // lazyItems, headers and the shared scroll state.
                            LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, null, null, null, false, null, listContent as Function1<*, *>, composer, 6, 506)
                            // This closes the table column, after which the table replace group
                            // ends.
                            composer.endNode()
                            composer.endReplaceGroup()
                        }
                        // This closes the group that holds the load-state views.
                        composer.endReplaceGroup()
                    }
                    // This closes the outer column opened at the start of the body.
                    composer.endNode()
                    // The 10dp spacer is emitted after the column is closed, so it sits below the
                    // column in the caller's layout.
                    VerticalSpacer.spacer(R.dimen.zf_core_10dp, 0, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When skipping is allowed, the composer keeps the nodes it built before and
                    // jumps over this whole group.
                    composer.skipToGroupEnd()
                }
                // Both branches return Unit, so callers of either kind get no result value.
                return Unit
            }
        }
    }
}
