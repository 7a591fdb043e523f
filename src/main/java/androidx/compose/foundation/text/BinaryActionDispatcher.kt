/*
 * Runs one of three two-argument bodies over a captured owner, with the kind fixed at
 * construction. Kind 0 forwards the owner and both arguments to app.lambda.libraryLambda. Kind 1
 * writes a named formula value into a view model's field-value state. Any other kind is a
 * composable body: it takes a Composer and a changed bitmask and draws a theme around a
 * detail-screen lambda built from the owner activity. The owner and both arguments are cast inside
 * each branch, so a mismatch throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt

import com.zoho.finance.core.custommodules.model.CustomFieldValuesState
import com.zoho.finance.core.custommodules.model.FieldValue
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.finance.module.custommodule.details.ui.DetailScreenLambda
import com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.view.CreateAccountActivity

import kotlinx.coroutines.CoroutineScope

import theme.AppTheme

// Two-argument lambda over a captured owner; the kind picks the body.
class BinaryActionDispatcher(val owner: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.CommonContextMenuAreaKt", "CommonContextMenuArea\$lambda\$8\$0", owner as CoroutineScope, p1 as TextFieldSelectionState, p2 as TextContextMenuItems)
            1 -> {
                val vm = owner as CustomFieldCreationViewModel
                val name = p1 as String
                val formulaValue = p2 as FieldValue
                // Atomically add or replace the formula field value in the state map.
                while (true) {
                    // The state is reread on each pass. If another writer changes it between the
                    // read and compareAndSet, the swap fails and the loop retries on the newer
                    // map, so neither update is lost.
                    val uiState = vm.fieldValuesState
                    val current = uiState.value
                    // plus returns a new map, so an existing entry under the same name is replaced
                    // and the current map stays as it was.
                    val updated = (current as CustomFieldValuesState).values.plus<String, FieldValue>(
                        name to formulaValue
                    )
                    if (uiState.compareAndSet(current, CustomFieldValuesState.of(updated))) {
                        break
                    }
                }
                Unit
            }

            else -> {
                val activity = owner as CreateAccountActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two bits of changed equal 2. For example, changed 2
                // gives 2 and 3 = 2, so the composer may skip, while changed 0 or 1 forces the
                // body to run. Bit 0 is passed as the second argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The start and end trace events are sent only while tracing is active, and
                    // they bracket the theme call.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -726951816,
                            changed,
                            -1,
                            "com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.view.CreateAccountActivity.onCreate.<anonymous> (CreateAccountActivity.kt:25)"
                        )
                    }
                    // Draws the theme around a remembered composable lambda that wraps the
                    // activity, so one lambda instance under the given key serves every
                    // recomposition.
                    AppTheme.composeTheme(
                        false,
                        ComposableLambdaKt.rememberComposableLambda(
                            1442945565,
                            true,
                            DetailScreenLambda(activity, 1),
                            composer,
                            54
                        ),
                        composer,
                        48
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the body does not run, the composer skips past this group's content
                    // rather than leaving the group unfinished.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
