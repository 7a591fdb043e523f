/*
 * Packs three unrelated lambda bodies behind one untyped Function3 and picks one by type. Types 0
 * and 1 are row contents that take a RowScope, a Composer and an Int of change flags, and any
 * other value is a measure step that takes a MeasureScope, a Measurable and Constraints. Each
 * branch casts its arguments without a check, so callers must pass exactly those types for the
 * chosen type, or a ClassCastException is thrown. In the composable branches the body runs only
 * when composer.shouldExecute allows it, and trace start and end calls bracket it only while a
 * trace is in progress.
 */
package com.zoho.invoice.launcher

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.internal.h0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppTextComponents

import dimensions.SpResources

class ComposeLambdaHolder(val type: Int) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (type) {
            0 -> {
                val scope = first as RowScope
                val composer = second as Composer
                val changed = third as Int
                // Login button label
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1224058382, changed, -1,
                            "com.zoho.invoice.launcher.ComposableSingletons\$ERPLoginScreenKt.lambda\$1224058382.<anonymous> (ERPLoginScreen.kt:221)"
                        )
                    }
                    // The label is drawn white in medium weight, with its size read through
                    // SpResources from a dimension resource.
                    val text = stringResource(R.string.zohoinvoice_android_login_loginButtonText, composer, 0)
                    val fontSize = SpResources.spResource(composer, R.dimen.zb_dimen_16dp)
                    val medium = FontWeight.Medium
                    AppTextComponents.AppText(
                        text, null, null, Color.White, fontSize, medium, 0L, 0L,
                        0, false, composer, 199680, 966
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When shouldExecute returns false, the body is not run and skipToGroupEnd
                    // moves the composer past this group's content.
                    composer.skipToGroupEnd()
                }
                // The Function3 signature needs an Any? result, so the composable branches return
                // Unit.
                return Unit
            }
            1 -> {
                val scope = first as RowScope
                val composer = second as Composer
                val changed = third as Int
                // Customize template action content
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            624414163, changed, -1,
                            "com.zoho.invoice.modules.settings.templates.screens.ComposableSingletons\$TemplateViewerScreenKt.lambda\$624414163.<anonymous> (TemplateViewerScreen.kt:735)"
                        )
                    }
                    // The row reads left to right: the settings icon, a spacer whose width comes
                    // from a dimension resource, then the letter-spaced title. The icon passes
                    // null as its content description, so only the text that follows describes it.
                    Image(
                        painterResource(R.drawable.zi_template_settings_icon, composer, 0),
                        null, null, null, null, 0.0f, null, composer, Painter.`$stable` or 0x30, 124
                    )
                    Spacer(
                        Modifier.width(dimensionResource(R.dimen.zb_dimen_5dp, composer, 0)),
                        composer, 0
                    )
                    // The title color comes from a color resource, and its letter spacing is
                    // 0.5sp.
                    AppTextComponents.LetterSpacedText(
                        stringResource(R.string.zi_title_customize, composer, 0), null, null,
                        colorResource(R.color.zb_req_pay_color, composer, 0),
                        SpResources.spResource(composer, R.dimen.zf_size_14sp),
                        0L, 0.5.sp, null, 0, composer, 1572864, 422
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // As in the first branch, a skipped pass leaves the icon, spacer and text as
                    // they were composed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Unlike the composable branches, this branch measures a single child and returns
                // the MeasureResult built by layout.
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // Measure without minimum size and report a zero-sized layout
                val placeable: Placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
                // The layout reports a size of 0 by 0, so the parent reserves no space for it,
                // whatever size the child measured. Placement is left to the h0_2 block built from
                // the placeable.
                return scope.layout(0, 0, placementBlock = h0_2(1, placeable))
            }
        }
    }
}
