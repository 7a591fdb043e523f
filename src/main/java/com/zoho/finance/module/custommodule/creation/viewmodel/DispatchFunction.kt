/*
 * Packs several two-argument callbacks into one class chosen by kind, with arg1 holding the value
 * each branch needs. Kinds 1 and 3 run composable content using the Composer and flags passed as
 * p1 and p2. Kind 2 forwards a tax-inclusive choice to an expense view model, and kind 0 reports
 * an API error. Every other kind passes arg1, p1 and an optional throwable to FutureKt.c.
 */
package com.zoho.finance.module.custommodule.creation.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.ZITopBottomBar
import com.zoho.invoice.compose.components.TitleText
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import kotlinx.coroutines.CompletableDeferred
import app.lambda.libraryLambda
import app.ui.state.ErrorState
import events.ExpenseEvents

class DispatchFunction(val arg1: Any?, val kind: Int): Function2<Any?,Any?,Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(this.kind) {
            3 -> {
                val onBack = this.arg1 as Function0<Unit>
                val content: @Composable () -> Unit = {
                    ZITopBottomBar(stringResource(R.string.zi_template_gallery), if ("com.zoho.erp.manufacturing" != "com.zoho.invoice") Color(4293717503L) else Color(4294177786L), null, onBack)
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                Unit
            }
            2 -> {
                val fragment = this.arg1 as ExpenseFragment
                val selectedIndex = p1 as Int
                // Index 0 means tax inclusive, and any other index, such as 1, sends false.
                fragment.viewModel.onEvent(ExpenseEvents.UpdateBooleanField("isTaxInclusive", selectedIndex == 0))
                Unit
            }
            1 -> {
                val title = this.arg1 as String
                val content: @Composable () -> Unit = { TitleText(title) }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                Unit
            }
            0 -> {
                val code = p1 as Int
                val message = p2 as String
                this.arg1 as CustomFieldCreationViewModel
                arg1.errorState.value = ErrorState.ApiError(code, message)
                Unit
            }
            else -> {
                // p2 may be null, and it is passed along as is.
                val exception = p2 as Throwable?
                libraryLambda("kotlinx.coroutines.future.FutureKt", "asDeferred\$lambda\$5", this.arg1 as CompletableDeferred<Any?>, p1, exception)
            }
        }
    }
}
