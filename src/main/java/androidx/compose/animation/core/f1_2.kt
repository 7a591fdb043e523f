/*
 * Tag-indexed single-argument dispatcher: tags 0–10 and 17 forward the cast argument to library
 * lambdas or static helpers, and 11–16 are small inline bodies such as a constant, a
 * graphics-layer offset and field reads. Any tag above 17 rebuilds a receipt container item from a
 * list of strings. As in the other dispatchers, the cast in each branch is the only check on the
 * argument's type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.foundation.gestures.TransformGestureDetectorKt
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.window.layout.WindowMetricsCalculator
import com.stripe.android.link.ui.verification.VerificationViewModel
import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.uicore.elements.AddressElement
import com.stripe.android.uicore.elements.AutocompleteAddressController
import com.stripe.batchdispatcher.data.BatchDispatcherLogEventQueries
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.offlinemode.forwarding.OfflineRestService
import com.stripe.stripeterminal.dagger.JackrabbitModule
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import dagger.Lazy
import java.lang.reflect.Type
import kotlin.Result
import chartofaccounts.ChartOfAccountListItem
import okhttp3.Interceptor
import pp.ApproverDetailsAction
import q1.ReceiptContainerItem
import q1.ReceiptListTypeToken
import rj.ExpenseLineItemState

class f1_2(
    val tag: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> app.lambda.libraryLambda("androidx.compose.animation.core.VectorConvertersKt", "RectToVector\$lambda\$0", p1 as Rect)
            1 -> TransformGestureDetectorKt.a(p1 as PointerInputChange)
            2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.BasicSecureTextFieldKt", "BasicSecureTextField_ltb6GB4\$lambda\$4\$0", p1 as SemanticsPropertyReceiver)
            3 -> app.lambda.libraryLambda("androidx.compose.material.OutlinedTextFieldKt", "OutlinedTextField\$lambda\$2\$0", p1 as SemanticsPropertyReceiver)
            4 -> app.lambda.libraryLambda("androidx.window.layout.WindowMetricsCalculator\$Companion", "decorator\$lambda\$0", p1 as WindowMetricsCalculator)
            5 -> VerificationViewModel.e(p1 as VerificationViewState)
            6 -> StripeApiRepository.r(p1 as Result<*>)
            7 -> AutocompleteAddressController.f(p1 as AddressElement)
            8 -> DeviceListenerRegistryImpl.S(p1 as DeviceListenerWrapper)
            9 -> OfflineRestService.a(p1 as Interceptor)
            10 -> JackrabbitModule.b(p1 as Lazy<*>)
            // The cast still throws if the argument is not an Int, but its value is ignored and 40
            // is always returned.
            11 -> {
                p1 as Int
                40
            }
            12 -> {
                (p1 as GraphicsLayerScope).translationY = -5.0f
                Unit
            }
            13 -> (p1 as ExpenseUIState).taxInfo.getTaxCategoryName()
            14 -> (p1 as ExpenseLineItemState).detailsState.isDetailsSavedOrDeleted()
            15 -> {
                val it = p1 as String
            }
            16 -> (p1 as ChartOfAccountListItem).getAccountName()
            17 -> BatchDispatcherLogEventQueries.e(p1 as Function1<*, *>)
            else -> {
                // Expects a list of at least seven entries read by position: 0 is the attachments
                // JSON, 1 the file name, 3 the file size, 4 the display text, 5 the expanded flag
                // and 6 the file type description. A shorter list throws
                // IndexOutOfBoundsException, and a null at index 0 fails the String cast.
                val it = p1 as List<String?>
                val attachments = it[0] as String
                val type: Type = ReceiptListTypeToken().getType()
                // Parses the attachments JSON with the shared Gson instance into a list typed by
                // ReceiptListTypeToken; a null parse result, as for the JSON literal null, becomes
                // an empty list.
                val receiptList = ReceiptContainerItem.gson.fromJson<List<Any?>>(attachments, type) ?: emptyList()
                val attachmentsList = ApproverDetailsAction(receiptList)
                val fileName = it[1]
                // Only the exact string "true" sets the flag; "True", null or any other value
                // gives false.
                val isExpanded = it[5] == "true"
                val fileSize = it[3]
                val displayText = it[4]
                // Parses the display text as an integer, so "12" gives 12, while "12 KB" or a null
                // entry gives null.
                val sizeInKb = displayText?.let { text -> text.toIntOrNull() }
                val fileTypeDescription = it[6]
                ReceiptContainerItem(
                    attachmentsList,
                    fileName,
                    fileSize,
                    sizeInKb,
                    isExpanded,
                    fileTypeDescription,
                    4
                )
            }
        }
    }
}
