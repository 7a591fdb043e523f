/*
 * Implements a three-argument composable function chosen by the selector a, with b_3 and c as
 * captured values. Selector 0 forwards to an Indication library lambda. Selector 1 emits an add
 * tile, which is a bordered, clickable box with a plus icon and a label beneath it. Any other
 * selector shows a vertically scrolling date picker coloured from resources. Both composable
 * branches ignore p1, take the Composer from p2 and the change flags from p3, and follow the same
 * order: skip check, optional trace start, emitted UI, then trace end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd

import android.content.Context
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.s4_2
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.finance.attachments.ui.AttachmentsState
import com.zoho.erp.manufacturing.R
import components.BottomSheetTitle
import theme.ThemeColorUtil

// Dispatches on [a] to one of several merged composable lambda bodies.
class y0_2(
    @JvmField val a: Int,
    @JvmField val b_3: Any?,
    @JvmField val c: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (a) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.IndicationKt", "indication\$lambda\$1", b_3 as Indication, c as InteractionSource, p1 as Modifier, p2 as Composer, p3 as Int)
            1 -> {
                val attachmentsState = b_3 as AttachmentsState
                val context = c as Context
                val composer = p2 as Composer
                val intValue = p3 as Int
                // p3 carries change flags. When its bits 0x11 equal 16, no input has changed, and
                // shouldExecute may then skip the body, leaving the earlier UI via skipToGroupEnd.
                // For example, flags of 16 can skip, while 17 or 0 always run.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        // Tracing runs only while a trace is recording, and each traceEventStart
                        // here is matched by a traceEventEnd before the branch returns.
                        traceEventStart(-1594477073, intValue, -1,
                                "com.finance.attachments.ui.AttachmentsLisView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AttachmentView.kt:158)")
                    }
                    // "Add" tile: a bordered, clickable column with a plus icon and a label.
                    val alignment = Alignment.Companion
                    val centerHorizontally = alignment.getCenterHorizontally()
                    val modifierCompanion = Modifier.Companion
                    val arrangement = Arrangement.INSTANCE
                    // The outer column stacks its children from the top and centres them
                    // horizontally.
                    val policy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48)
                    // The current composite key hash, reduced to Int, and the current composition
                    // locals are gathered before the node starts, since they belong to this
                    // position in the tree.
                    val keyHash = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
                    val node = ComposeUiNode.Companion
                    val constructor = node.getConstructor()
                    // A null applier means this is not running inside a UI composition, and
                    // invalidApplier stops with an error.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new layout node is created. On recomposition the
                    // existing one is reused, so the tree keeps the same nodes.
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater.constructor_impl(composer)
                    androidx.camera.video.internal.a_2.g(node, columnUpdater, policy, columnUpdater, localMap)
                    Updater.set_impl_2(columnUpdater, modifier,
                            androidx.camera.core.impl.utils.a_2.d(node, columnUpdater, keyHash, columnUpdater))
                    // A spacer 2 dp wide and with no height precedes the tile in the outer column.
                    SpacerKt.Spacer(SizeKt.width_3ABfNKs(modifierCompanion, Dp.constructor_impl(2f)), composer, 6)
                    // The tile's minimum width and height come from zf_size_70dp and
                    // zf_size_100dp, and mask 12 leaves the two maximums at their defaults. The
                    // tile then gets a white background and a 0.5 dp border in
                    // zi_template_add_color with 8 dp rounded corners.
                    val boxModifier = BorderKt.border_xT4_qwU(
                            BackgroundKt.`background_bw27NRU$default`(
                                    androidx.browser.browseractions.b.b(
                                            SizeKt.`sizeIn_qDBjuR0$default`(modifierCompanion,
                                                    PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_70dp, composer, 0),
                                                    PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_100dp, composer, 0),
                                                    0.0f, 0.0f, 12, null),
                                            R.dimen.zf_size_8dp, composer, 0),
                                    ColorResources_androidKt.colorResource(R.color.white, composer, 0), null, 2, null),
                            Dp.constructor_impl(0.5f),
                            ColorResources_androidKt.colorResource(R.color.zi_template_add_color, composer, 0),
                            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(
                                    PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_8dp, composer, 0)))
                    // The click lambda is kept across recompositions. It is rebuilt only on first
                    // run, when the Empty sentinel is read, or when attachmentsState or context
                    // changes, so clicks see the current state and context.
                    val changed = composer.changed(attachmentsState) or composer.changedInstance(context)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Companion.getEmpty()) {
                        onClick = s4_2(1, attachmentsState, context)
                        composer.updateRememberedValue(onClick)
                    }
                    // The default mask 15 keeps the first four clickable options at their
                    // defaults, so only onClick is supplied. The 3 dp padding then applies inside
                    // the clickable, bordered area.
                    @Suppress("UNCHECKED_CAST")
                    val paddedModifier = PaddingKt.padding_3ABfNKs(
                            ClickableKt.`clickable_oSLSa3U$default`(boxModifier, false, null, null, null,
                                    onClick as Function0<Unit>, 15, null),
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_3dp, composer, 0))
                    // The inner column centres the plus icon both ways inside the padded tile.
                    val innerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(),
                            alignment.getCenterHorizontally(), composer, 54)
                    val innerKeyHash = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
                    val innerLocalMap = composer.getCurrentCompositionLocalMap()
                    val innerModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier)
                    val innerConstructor = node.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(innerConstructor)
                    } else {
                        composer.useNode()
                    }
                    val innerUpdater = Updater.constructor_impl(composer)
                    androidx.camera.video.internal.a_2.g(node, innerUpdater, innerPolicy, innerUpdater, innerLocalMap)
                    Updater.set_impl_2(innerUpdater, innerModifier,
                            androidx.camera.core.impl.utils.a_2.d(node, innerUpdater, innerKeyHash, innerUpdater))
                    // The plus icon has no content description and is tinted with a fixed colour.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.zi_plus_symbol, composer, 0),
                            null, null, null, null, 0.0f,
                            ColorFilter.Companion.`tint_xETnrds$default`(ColorFilter.Companion,
                                    ColorKt.Color(4278716700L), 0, 2, null),
                            composer, Painter.`$stable` or 0x180030, 60)
                    // Closes the tile's node, so the following spacer and label belong to the
                    // outer column below the tile. Every startReusableNode pairs with one endNode.
                    composer.endNode()
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifierCompanion, Dp.constructor_impl(4f)), composer, 6)
                    // The label text comes from the common add string and is sized from the
                    // theme's bodyMedium font size.
                    BottomSheetTitle.Text(context.getString(R.string.zohoinvoice_android_common_add), null, null, 0L,
                            TextUnit.box_impl(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`)
                                    .getBodyMedium().getFontSize_XSAIIZE()),
                            0L, 0L, null, null, 0, null, 1, composer, 0, 48, 2030)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipped: the previous output of this group stays in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any selector other than 0 and 1 reaches here. b_3 must be a Context and c a
                // DatePickerState.
                val context = b_3 as Context
                val state = c as DatePickerState
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-484935384, intValue, -1,
                                "com.zoho.finance.core.ui.components.DatePickerModal.<anonymous> (CustomDatePickerDialog.kt:210)")
                    }
                    // Scrollable date picker coloured with the app theme.
                    val modifier = ScrollKt.`verticalScroll$default`(Modifier.Companion,
                            ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null)
                    // The modifier built above scrolls the picker vertically using a remembered
                    // scroll state that starts at offset 0.
                    val defaults = DatePickerDefaults.INSTANCE
                    val containerColor = ColorResources_androidKt.colorResource(R.color.zf_core_white, composer, 0)
                    val whiteColor = ColorResources_androidKt.colorResource(R.color.zf_core_white, composer, 0)
                    // The picker's colours use zf_core_white for the container and one other slot.
                    // Four slots use the colour resource that ThemeColorUtil.themeColorRes picks
                    // for the context.
                    DatePickerKt.DatePicker(state, modifier, null,
                            defaults.colors_bSRYm20(containerColor,
                                    ColorResources_androidKt.colorResource(ThemeColorUtil.themeColorRes(context), composer, 0),
                                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, whiteColor, 0L,
                                    ColorResources_androidKt.colorResource(ThemeColorUtil.themeColorRes(context), composer, 0),
                                    0L,
                                    ColorResources_androidKt.colorResource(ThemeColorUtil.themeColorRes(context), composer, 0),
                                    ColorResources_androidKt.colorResource(ThemeColorUtil.themeColorRes(context), composer, 0),
                                    0L, 0L, 0L, null, composer, 0, 0, 196608, 31817724),
                            null, null, false, null, composer, 1572864, 180)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Both composable branches return Unit, and only selector 0 returns a library
                // result.
                return Unit
            }
        }
    }
}
