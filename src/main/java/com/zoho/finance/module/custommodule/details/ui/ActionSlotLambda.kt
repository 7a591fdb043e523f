/*
 * Adapts two kinds of captured content to a row-scoped slot callback that takes a RowScope, a
 * Composer and an int. The constructor that was used sets the mode. The mode decides whether
 * invoke renders a snackbar's action label as start-aligned text or runs a stored composable as it
 * is. Either way the work is drawn into the composer the caller passes.
 */
package com.zoho.finance.module.custommodule.details.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppText

/**
 * The constructor is private, so mode is only ever 0 (SnackbarData) or 1 (composable content), as
 * set by the two constructors below, and captured always has the type its mode expects.
 */
class ActionSlotLambda private constructor(
    val captured: Any,
    val mode: Int
) : Function3<RowScope, Composer, Int, Unit> {

    // Button content: the int argument is not used
    constructor(ignored: Int, content: @Composable () -> Unit) : this(content, 1)

    constructor(content: SnackbarData) : this(content, 0)

    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        intValue: Int
    ) {
        when (mode) {
            0 -> {
                val snackbarData = captured as SnackbarData
                // When the snackbar has no action label, the text falls back to an empty string
                // instead of failing on null.
                val body: @Composable () -> Unit = {
                    AppText(
                        text = snackbarData.visuals.actionLabel ?: "",
                        textAlign = TextAlign.Start,
                        color = colorResource(R.color.zb_cm_view_pdf_text_color),
                    )
                }
                // Runs the composable body with the composer handed in by the caller
                @Suppress("UNCHECKED_CAST")
                val run = body as Function2<Composer, Int, Unit>
                // The caller's int is not forwarded; 0 is passed in its place.
                run(composer, 0)
            }
            else -> {
                // Every mode other than 0 lands here and treats captured as a composable taking a
                // Composer and an int; the RowScope is not passed on to it.
                @Suppress("UNCHECKED_CAST")
                val content = captured as Function2<Composer, Int, Unit>
                content(composer, 0)
            }
        }
    }
}
