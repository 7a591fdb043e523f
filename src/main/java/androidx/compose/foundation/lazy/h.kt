/*
 * Gathers unrelated one-argument callbacks behind the single function type (Any?) -> Any?. The
 * constructor fixes a captured value b and a selector a. On each call, invoke casts b and the call
 * argument p0 to the types its case needs and runs that case, so both must match the selector or
 * the call throws ClassCastException. Cases 0 through 17 match exactly, and any other selector
 * runs the monitor query case. Some cases return a value and others return Unit, so callers cannot
 * count on a typed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy

import android.app.Activity
import android.content.Intent

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.navigation.NavHostController

import com.stripe.batchdispatcher.data.BatchDispatcherObservabilityDataQueries
import com.stripe.bbpos.sdk.ExternalUsbDisconnectReason
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.monitorlogsystem.data.MonitorObservabilityDataQueries
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.metrics.DefaultCardChoiceSelectionLogger
import com.stripe.paymentcollection.metrics.Result
import com.stripe.proto.terminal.clientlogger.pub.SearchIndices
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
import com.stripe.stripeterminal.internal.common.adapter.eventrecord.EventRecordOperationHandler
import com.zoho.finance.module.custommodule.list.data.repository.CustomModuleRepositoryImpl
import com.zoho.invoice.modules.newChartOfAccounts.kotlin.clientapi.ChartOfAccountData
import com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.view.CreateAccountActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseLineItemFragment
import com.zoho.modules.settings.preference.contacts.presentation.ContactsPreferenceAction
import com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel
import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceDomainType
import com.zoho.modules.settings.senderEmailPreference.ui.DomainTypeArgs

import app.customview.model.CustomModuleList

import clientapi.ContactItem

import sql.LazyItemContent

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

import org.json.JSONObject

/** Shared one-argument callback; [a] selects the callback that runs on [b]. */
class h(@JvmField val b: Any?, @JvmField val a: Int) : (Any?) -> Any? {
    /**
     * b was fixed when the instance was built, while p0 arrives with each call. Most cases use
     * both, but cases 10 and 12 ignore p0 entirely.
     */
    override fun invoke(p0: Any?): Any? =
        when (a) {
            // Cases 0 to 5 forward the captured value and the argument, in that order, to
            // libraryLambda along with a class and method name.
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.LazyListCacheWindowScope", "schedulePrefetch\$lambda\$0", b as Function2<*, *, *>, p0 as LazyListPrefetchResultScope)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.pager.PagerState", "prefetchState\$lambda\$0", b as PagerState, p0 as NestedPrefetchScope)
            2 -> app.lambda.libraryLambda(
                "androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt",
                "platformTextContextMenuToolbarProvider\$lambda\$1\$0",
                b as AndroidTextContextMenuToolbarProvider,
                p0 as DisposableEffectScope,
            )
            3 -> app.lambda.libraryLambda("androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode", "measure_3p2s80s\$lambda\$0\$0", b as Placeable, p0 as Placeable.PlacementScope)
            4 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionContainerKt", "SelectionContainer\$lambda\$2", b as MutableState<*>, p0 as Selection)
            5 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager", "_get_contextMenuAreaModifier_\$lambda\$0", b as TextFieldSelectionManager, p0 as LayoutCoordinates)
            // Cases 6 to 8 pass the captured value first and the argument second to static helpers
            // and return what those helpers return.
            6 -> DeviceListenerRegistryImpl.O(b as ExternalUsbDisconnectReason, p0 as DeviceListenerWrapper)
            7 -> DefaultCardChoiceSelectionLogger.c(b as Result, p0 as PaymentCollectionData)
            8 -> EventRecordOperationHandler.a(b as EventRecordOperationHandler, p0 as SearchIndices)
            9 -> {
                val impl: CustomModuleRepositoryImpl = b as CustomModuleRepositoryImpl
                // When the response has no items list, the result is an empty list rather than
                // null. For example, items [x, y] yield two copies, while null items yield [].
                val response: CustomModuleList = p0 as CustomModuleList
                // The provider is read once per call, so every item copied from this response gets
                // the same string.
                val s: String = impl.provider.get()
                // Copies each item with only its first field replaced by s
                response.items?.map { item: ContactItem ->
                    item.copy(s)
                }
                    ?: emptyList<ContactItem>()
            }

            // The argument is ignored; focus is cleared on the captured FocusManager whatever
            // value is passed.
            10 -> (b as FocusManager).clearFocus()
            11 -> {
                val activity: CreateAccountActivity = b as CreateAccountActivity
                val data: ChartOfAccountData = p0 as ChartOfAccountData
                // The chosen account goes back to the calling activity with RESULT_OK under the
                // extra key create_account_selection_result. setResult has to run before finish,
                // because a result set after finishing is not delivered.
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().apply { putExtra("create_account_selection_result", data) },
                )
                activity.finish()
            }

            12 -> {
                // The callback argument is dropped; the only effect is a static refresh of the
                // captured fragment's line items.
                ExpenseLineItemFragment.refreshLineItems(b as ExpenseLineItemFragment)
            }

            // The string argument is wrapped as a button-click action and routed through onAction,
            // so the view model handles it the same way as its other actions.
            13 -> {
                (b as ContactsPreferenceViewModel).onAction(
                    ContactsPreferenceAction.ActionButtonClickListener(
                        p0 as String
                    )
                )
            }

            // A non-Int argument throws here. Because this is a Compose state write, readers of
            // intValue see the new value on their next read.
            14 -> {
                (b as MutableIntState).intValue = p0 as Int
            }

            // The destination gets the enum's ordinal, not the enum itself, so the index follows
            // declaration order: the first SenderEmailPreferenceDomainType constant gives 0 and
            // the second gives 1.
            15 -> {
                (b as NavHostController).navigate(
                    DomainTypeArgs(
                        index = (p0 as SenderEmailPreferenceDomainType).ordinal
                    )
                )
            }

            // An object is built from the captured JSONObject, cast to a String-taking function
            // and called with p0; its return value becomes the case's result.
            16 -> {
                (app.lambda.libraryLambdaClass("com.stripe.android.core.model.parsers.StripeErrorJsonParser\$parse\$1\$1\$1\$1", b as JSONObject) as (String) -> Any?)(p0 as String)
            }

            17 -> {
                // The captured three-argument function and the cursor are passed to g in that
                // order, and whatever g returns is the result.
                BatchDispatcherObservabilityDataQueries.g(
                    b as Function3<*, *, *, *>,
                    p0 as SqlCursor
                )
            }

            else -> MonitorObservabilityDataQueries.b(b as LazyItemContent, p0 as SqlCursor)
        }
}
