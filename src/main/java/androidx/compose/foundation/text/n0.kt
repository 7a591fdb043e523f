@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Runs one deferred action chosen by the selector a, using two values captured at construction, b
 * and c, which are cast only when invoke runs. Some branches return a value, such as a built
 * OkHttp client or a helper's result. The others act for their side effects and return Unit. A
 * mismatched capture fails with ClassCastException when invoked, not when the object is built.
 */
package androidx.compose.foundation.text

import android.content.Context

import androidx.compose.foundation.text.input.internal.CodepointTransformation
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.ui.text.AnnotatedString

import com.stripe.core.hardware.reactive.emv.ConfigurationHandler
import com.stripe.hardware.emv.TlvMap
import com.zoho.finance.common.AppRequestInterceptor
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseLineItemFragment
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.ReportingTagData
import com.zoho.invoice.modules.reportingTags.kotlin.presentation.view.ReportingTagsFragment
import com.zoho.invoice.modules.reportingTags.kotlin.presentation.viewmodel.ReportingTagsViewModel

import contact.ContactItem
import expense.ExpenseLineItemEvent
import okhttp3.OkHttpClient
import reportingtags.ReportingTagsState
import selection.SelectionItem

class n0(
    val a: Int,    val b: Any?,
    val c: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        when (a) {
            0 -> return s(b as TextLinkScope, c as AnnotatedString)
            1 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TransformedTextFieldState", "codepointTransformedText\$lambda\$0\$0", b as TransformedTextFieldState, c as CodepointTransformation)
            2 -> return ConfigurationHandler.d(b as ConfigurationHandler, c as TlvMap)
            3 -> {
                val delegate = b as BaseAppDelegate
                val context = c as Context
                val gson = BaseAppDelegate.gson
                // Builds a new client on every call, with one added interceptor that wraps the
                // delegate and the context.
                return OkHttpClient.Builder().addInterceptor(
                    AppRequestInterceptor(delegate, context)
                ).build()
            }
            // Passes the contact item's value to the captured callback, discards the callback's
            // result and returns Unit.
            4 -> {
                (b as (Any?) -> Any?).invoke(
                    (c as ContactItem).value()
                )
            }
            5 -> {
                val fragment = b as ExpenseLineItemFragment
                val pendingMessage = c as String
                // The fragment is prepared first. The pending message is then sent to its
                // line-item view model as a SetMessage event whose first argument is null.
                fragment.prepareForUpdate()
                fragment.lineItemViewModel().onEvent(ExpenseLineItemEvent.SetMessage(null, pendingMessage))
            }
            6 -> {
                val fragment = b as ReportingTagsFragment
                val data = c as ReportingTagData
                val model: ReportingTagsViewModel = fragment.tagsViewModel()
                val tagId = data.tagId
                val stateFlow = model.uiState
                // Compare-and-set loop: it reads the current state, builds a copy without this
                // tag, and retries if another writer changed the state in between, so a concurrent
                // update is never lost. If the tag is absent, an equal copy is still written.
                while (true) {
                    val o = stateFlow.value
                    val state = o as ReportingTagsState
                    val map = state.selectedTags.toMutableMap()
                    map.remove(tagId)
                    if (stateFlow.compareAndSet(
                            o,
                            state.copy(selectedTags = map)
                        )
                    ) {
                        break
                    }
                }
            }
            else -> (b as (Any?) -> Any?).invoke(
                (c as SelectionItem?)?.label() ?: ""
            )
        }
        return Unit
    }
}
