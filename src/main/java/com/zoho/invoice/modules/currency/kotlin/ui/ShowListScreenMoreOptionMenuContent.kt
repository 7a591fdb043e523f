package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.l4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Menu body holding a single dropdown item. Its label is built from canDelete, and its click
 * handler is built from onEdit and onDelete.
 */
class ShowListScreenMoreOptionMenuContent(
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
    val canDelete: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Same skip rule as the other bodies: the body runs only on changed input or a forced
        // recomposition.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1530233854,
                    changed,
                    -1,
                    "com.zoho.invoice.modules.currency.kotlin.ui.ShowListScreenMoreOptionMenu.<anonymous> (CurrencyListScreen.kt:523)"
                )
            }
            // The label lambda is remembered under a fixed key, so the item keeps one label
            // composable across recompositions.
            val composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-728825294, true, ExchangeRateFeedToggleLabel(this.canDelete), composer, 54)
            val function0 = this.onEdit
            val function02 = this.onDelete
            // The click handler is rebuilt only when onEdit or onDelete changes identity.
            // Otherwise the stored one is reused.
            val zChanged = composer.changed(function0) or composer.changed(function02)
            var objRememberedValue = composer.rememberedValue()
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = l4_2(2, function0, function02)
                composer.updateRememberedValue(objRememberedValue)
            }
            AndroidMenu_androidKt.DropdownMenuItem(composableLambdaRememberComposableLambda, objRememberedValue as Function0<Unit>, null, null, null, false, null, null, null, composer, 6, 508)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
