/*
 * One-argument adapter that pairs a captured value with p1: caseIndex picks the body, captured and
 * p1 are cast to that body's types, and the result is returned as Any?. Cases 0 to 6 forward to
 * library bodies by class and method name through app.lambda.libraryLambda. Cases 7, 9 and 10
 * build a library lambda class around the captured object and invoke it with p1, and case 8
 * forwards to a body named h. Cases 11 and 12 store layout bounds or navigate. Every other
 * caseIndex passes captured as a Collection and p1 as a SqlPreparedStatement to
 * BatchDispatcherProxyEventPbQueries.f.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.Placeable
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.stripe.android.model.CardBrand
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData
import com.stripe.android.uicore.elements.DropdownFieldController
import com.stripe.android.view.CardInputWidget
import com.stripe.batchdispatcher.data.BatchDispatcherProxyEventPbQueries
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlPreparedStatement
import com.zoho.modules.settings.senderEmailPreference.ui.EWayBillFilterSheet
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class m0_2(val captured: Any?, val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.DragGestureNode", "_canDrag\$lambda\$0", captured as DragGestureNode, p1 as PointerType)
        // captured is a Ref.ObjectRef, a mutable holder of a Placeable shared with the library
        // body, and p1 is the placeable passed alongside it.
        1 -> app.lambda.libraryLambda("androidx.compose.foundation.layout.FlowLayoutKt", "breakDownItems_di9J0FM\$lambda\$0\$0", captured as Ref.ObjectRef<Placeable>, p1 as Placeable)
        2 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridState\$Companion", "saver\$lambda\$1", captured as LazyGridPrefetchStrategy, p1 as List<Int>)
        // As in the lazy grid case, the index p1 comes first and captured goes through uncast.
        3 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent", "item\$lambda\$0\$0", p1 as Int, captured)
        4 -> app.lambda.libraryLambda("androidx.compose.foundation.text.modifiers.TextStringSimpleNode", "measure_3p2s80s\$lambda\$0\$0", captured as Placeable, p1 as Placeable.PlacementScope)
        // captured is a Ref.BooleanRef, a mutable Boolean holder shared with the library body, and
        // p1 a SelectableInfo.
        5 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionLayoutKt", "isCollapsed\$lambda\$0", captured as Ref.BooleanRef, p1 as SelectableInfo)
        // p1 is passed uncast, so any value reaches the read-observer body together with the cast
        // composition.
        6 -> app.lambda.libraryLambda("androidx.compose.runtime.Recomposer", "readObserverOf\$lambda\$0", captured as ControlledComposition, p1)
        // One of the served repository's response callbacks (several take the same types).
        7 -> (app.lambda.libraryLambdaClass("com.stripe.android.networking.StripeApiRepository\$cancelPaymentIntentSource\$2", captured as StripeApiRepository) as (Any?) -> Any?)(p1 as Result<*>)
        // The CVC recollection body is of a stripe-android newer than the served one (R8's name
        // kept); no code here builds this case.
        8 -> app.lambda.libraryLambda("com.stripe.android.paymentsheet.PaymentSheetViewModel", "h", captured as PaymentSheetViewModel, p1 as CvcRecollectionData)
        // One of the served dropdown's value bodies (two take the same types).
        9 -> (app.lambda.libraryLambdaClass("com.stripe.android.uicore.elements.DropdownFieldController\$fieldValue\$1", captured as DropdownFieldController) as (Int) -> Any?)(p1 as Int)
        // One of the served card widget's brand callbacks (two take the same types).
        10 -> (app.lambda.libraryLambdaClass("com.stripe.android.view.CardInputWidget\$initView\$12", captured as CardInputWidget) as (CardBrand) -> Any?)(p1 as CardBrand)
        11 -> {
            // Each call overwrites the stored value with the coordinates' bounds in root
            // coordinates, so readers of the state see only the latest bounds.
            val bounds = captured as MutableState<Any>
            val coordinates = p1 as LayoutCoordinates
            bounds.value = coordinates.boundsInRoot()
            Unit
        }
        12 -> {
            val navController = captured as NavHostController
            val taxId = p1 as String
            // Navigates to an EWayBillFilterSheet route built from the tax id, and a null p1 fails
            // the cast before any navigation happens.
            navController.navigate(EWayBillFilterSheet(taxId))
            Unit
        }
        else -> BatchDispatcherProxyEventPbQueries.f(captured as Collection<*>, p1 as SqlPreparedStatement)
    }
}
