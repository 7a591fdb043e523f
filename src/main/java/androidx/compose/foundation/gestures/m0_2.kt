@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.a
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

/**
 * Single-argument function whose behaviour is chosen by caseIndex, with captured cast per case.
 * Any caseIndex outside 0..12 expects a Collection and a SqlPreparedStatement.
 */
class m0_2(val captured: Any?, val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.DragGestureNode", "_canDrag\$lambda\$0", captured as DragGestureNode, p1 as PointerType)
        1 -> app.lambda.libraryLambda("androidx.compose.foundation.layout.FlowLayoutKt", "breakDownItems_di9J0FM\$lambda\$0\$0", captured as Ref.ObjectRef<Placeable>, p1 as Placeable)
        2 -> LazyGridState.c(captured as LazyGridPrefetchStrategy, p1 as List<Int>)
        3 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent", "item\$lambda\$0\$0", p1 as Int, captured)
        4 -> app.lambda.libraryLambda("androidx.compose.foundation.text.modifiers.TextStringSimpleNode", "measure_3p2s80s\$lambda\$0\$0", captured as Placeable, p1 as Placeable.PlacementScope)
        5 -> a(captured as Ref.BooleanRef, p1 as SelectableInfo)
        6 -> app.lambda.libraryLambda("androidx.compose.runtime.Recomposer", "readObserverOf\$lambda\$0", captured as ControlledComposition, p1)
        7 -> StripeApiRepository.e(captured as StripeApiRepository, p1 as Result<*>)
        8 -> PaymentSheetViewModel.h(captured as PaymentSheetViewModel, p1 as CvcRecollectionData)
        9 -> DropdownFieldController.d(captured as DropdownFieldController, p1 as Int)
        10 -> CardInputWidget.g(captured as CardInputWidget, p1 as CardBrand)
        11 -> {
            // The state holds the Rect from boundsInRoot, typed as Any.
            val bounds = captured as MutableState<Any>
            val coordinates = p1 as LayoutCoordinates
            // boundsInRoot gives the layout's rectangle in root coordinates, clipped by its
            // ancestors. Writing it to state recomposes readers each time the layout moves or
            // resizes.
            bounds.value = coordinates.boundsInRoot()
            Unit
        }
        12 -> {
            val navController = captured as NavHostController
            val taxId = p1 as String
            // Each call pushes a new filter sheet destination carrying the tax ID onto the back
            // stack, so repeated calls stack several sheets.
            navController.navigate(EWayBillFilterSheet(taxId))
            Unit
        }
        else -> BatchDispatcherProxyEventPbQueries.f(captured as Collection<*>, p1 as SqlPreparedStatement)
    }
}
