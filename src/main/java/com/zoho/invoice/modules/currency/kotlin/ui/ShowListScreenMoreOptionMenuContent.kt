/*
 * Supplies the ColumnScope content of a dropdown menu as a single DropdownMenuItem. Its label is a
 * remembered composable built from canDelete, and its click handler is remembered from onEdit and
 * onDelete. When Compose reports that nothing changed, the content is skipped.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.l4_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ShowListScreenMoreOptionMenuContent(
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
    val canDelete: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1530233854,
                    changed,
                    -1,
                    "com.zoho.invoice.modules.currency.kotlin.ui.ShowListScreenMoreOptionMenu.<anonymous> (CurrencyListScreen.kt:523)"
                )
            }
            // The label lambda is remembered under a fixed key with change tracking, so its
            // content updates when canDelete changes without the lambda being recreated.
            val body: @Composable () -> Unit = {
            val composableLambdaRememberComposableLambda = rememberComposableLambda(-728825294, true, ExchangeRateFeedToggleLabel(this.canDelete))
            val function0 = this.onEdit
            val function02 = this.onDelete
            val objRememberedValue = remember(function0, function02) { l4_2(2, function0, function02) }
            DropdownMenuItem(text = { composableLambdaRememberComposableLambda(currentComposer, 0) }, onClick = objRememberedValue)
            }
            // The body is run immediately with the current composer and a changed value of 0, so
            // its items are emitted into this menu's column.
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
