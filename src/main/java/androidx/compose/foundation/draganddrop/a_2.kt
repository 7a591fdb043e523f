/*
 * Implements a one-argument function whose behaviour is fixed by the integer selector a when it is
 * built. Each invoke casts the argument to the type its branch expects, then forwards it to a
 * library lambda or a static helper, or reads a property from it, and returns that result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.draganddrop

import androidx.compose.material.DismissDirection
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.TextLayoutResult
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.offlinemode.helpers.DefaultOfflineConfigHelper
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData
import rj.ExpenseLineItemState

// Dispatches on [a] to one of several merged lambda bodies.
class a_2(@JvmField val a: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A branch's cast fails with an exception when the argument is not of that branch's type,
        // so whoever creates the instance must pair the selector with a matching argument.
        return when (a) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback", "cachePicture\$lambda\$0\$0\$0", p1 as ContentDrawScope)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridMeasureKt", "measureLazyGrid_t1x4au0\$lambda\$2", p1 as Placeable.PlacementScope)
            2 -> app.lambda.libraryLambda("androidx.compose.material.SwipeToDismissKt", "SwipeToDismiss\$lambda\$0\$0", p1 as DismissDirection)
            3 -> app.lambda.libraryLambda("androidx.compose.material3.TextKt", "Text_Z58ophY\$lambda\$4\$lambda\$3", p1 as TextLayoutResult)
            // Branches 4 and 5 pass the argument uncast and leave any type check to the helper.
            4 -> AnchoredDraggableState.d(p1)
            5 -> SaversKt.S(p1)
            6 -> USBankAccountFormViewModel.e(p1 as FormFieldEntry)
            7 -> DefaultOfflineConfigHelper.a(p1 as OfflineConfigPb.AccountOfflineConfigPb)
            8 -> (p1 as ExpenseUIState).expense
            9 -> (p1 as ExpenseLineItemState).lineItem.getExpenseAccountName()
            else -> {
                // Any selector outside 0 to 9, negative ones included, falls through to here.
                val data = p1 as TaxData
                data.getTaxType()
            }
        }
    }
}
