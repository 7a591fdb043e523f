/*
 * Bundles many unrelated zero-argument actions behind one function type, so one class can serve
 * wherever a () -> Any? is needed. Each instance pairs a captured value b with a selector a. On
 * each call, invoke casts b to the type its case expects, runs that case and returns the result. A
 * wrong pairing of a and b fails with ClassCastException only when invoked, not when built.
 * Selectors 0 through 14 match exactly, and any other value falls to the approval case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.modifiers.SelectionController
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.navigation.NavHostController

import com.stripe.android.paymentsheet.PaymentSheetActivity
import com.stripe.crpcclient.CrpcClient
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.dagger.FirmwareStackTraceModule
import com.zoho.core.database.CommonRoomDatabase_Impl
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel
import com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel
import com.zoho.modules.settings.preference.core.preferenceRepo.PreferenceRepo

import locationlist.ui.LocationListFragment
import locationlist.ui.LocationListPresenter


import app.tax.database.TaxDaoImpl

import app.trigger.model.ApprovalInfo

/** Shared zero-argument action; [a] selects the action that runs on [b]. */
class g(@JvmField val b: Any?, @JvmField val a: Int) : () -> Any? {
    /**
     * Nothing is cached between calls, so the cases that construct objects (12 and 14) build a new
     * one on every invocation.
     */
    override fun invoke(): Any? =
        when (a) {
            // Cases 0 to 5 and 13 hand libraryLambda a class name, a method name and the cast
            // receiver, and return whatever that call returns.
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt\$LazyLayoutSemanticState\$1", "totalItemsCount_delegate\$lambda\$0", b as LazyListState)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.pager.PagerState", "settledPage_delegate\$lambda\$0", b as PagerState)
            2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.CommonContextMenuAreaKt", "CommonContextMenuArea\$lambda\$2\$0", b as ContextMenuState)
            3 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "_init_\$lambda\$0", b as TextFieldDecoratorModifierNode)
            4 -> app.lambda.libraryLambda("androidx.compose.foundation.text.modifiers.SelectionController", "modifier\$lambda\$0", b as SelectionController)
            5 -> app.lambda.libraryLambda("androidx.compose.material3.internal.AnchoredDraggableState", "targetValue_delegate\$lambda\$3", b as AnchoredDraggableState<*>)
            6 -> FirmwareStackTraceModule.b(b as TerminalStatusManager)
            // The object returned here is cast to a zero-argument function and called at once, so
            // a returned object of any other shape fails at that cast.
            7 -> (app.lambda.libraryLambdaClass("com.stripe.android.paymentsheet.PaymentSheetActivity\$viewModel\$2", b as PaymentSheetActivity) as () -> Any?)()
            8 -> CrpcClient.Builder.a(b as CrpcClient.Builder)
            9 -> {
                (b as NavHostController).popBackStack()
                Unit
            }
            // The block ends in an assignment, which is not an expression in Kotlin, so this case
            // yields Unit and its only effect is clearing the state to null.
            10 -> {
                (b as InAppSubscribeViewModel).state.value = null
            }
            // The source is fixed to FROM_DB, so this action never asks for custom field data from
            // any other source.
            11 -> (b as ContactsPreferenceViewModel).getCustomFieldData(
                PreferenceRepo.GetCustomFieldData.FROM_DB,
            )

            // Wraps the given database in a fresh DAO each time, so two invocations return two
            // distinct instances.
            12 -> TaxDaoImpl((b as CommonRoomDatabase_Impl))
            // The classifier of the first type argument (kotlinx-serialization's own body).
            13 -> app.lambda.libraryLambda("kotlinx.serialization.SerializersCacheKt", "PARAMETRIZED_SERIALIZERS_CACHE\$lambda\$3\$lambda\$2", b as List<*>)
            // The location list sheet's presenter, made for the sheet (LocationListPresenter sets
            // up its preferences, request controller and view the same way).
            14 -> LocationListPresenter(this.b as LocationListFragment)
            else -> ApprovalInfo.resolve(b as ApprovalInfo)
        }
}
