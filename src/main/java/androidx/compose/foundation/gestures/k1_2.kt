/*
 * Zero-argument counterpart of the one-argument adapters: invoke reads only captured, casts it for
 * the case caseIndex selects and returns that body's result. Library bodies are reached by class
 * and method name through app.lambda.libraryLambda, or by building a library lambda class around
 * the captured activity and calling it at once. Cases 9 to 12 call methods of the captured
 * callback, activity or view model and return Unit, and case 13 returns a new DAO.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import com.sdk.provider.As
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor
import com.zoho.core.database.CommonRoomDatabase_Impl
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.EWayBillClickListener
import com.zoho.invoice.modules.taxRegistration.kotlin.data.database.dao.TaxRegistrationDaoImpl
import com.zoho.modules.settings.senderEmailPreference.viewModel.EmailDeliveryMethodViewModel
import customfields.FieldSelectionEvent
import kotlinx.coroutines.channels.Channel

/**
 * No-argument function that runs the action caseIndex selects on captured. Values outside 0..13
 * build a polymorphic serializer's descriptor (the served library's body).
 */
class k1_2(
    val captured: Any?,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? = when (caseIndex) {
        0 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.MouseWheelScrollingLogic", "sumOrNull\$lambda\$0", captured as Channel<*>)
        1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState", "derivedVisibleContentBounds_delegate\$lambda\$0", captured as TextFieldSelectionState)
        2 -> app.lambda.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isActivityEmbeddingComponentValid\$lambda\$0", captured as SafeActivityEmbeddingComponentProvider)
        3 -> As.a(captured as As)
        // captured goes through uncast here, unlike most cases.
        4 -> app.lambda.libraryLambda("com.squareup.wire.internal.FieldOrOneOfBinding", "adapter_delegate\$lambda\$0", captured)
        5 -> ManageActivity.T(captured as ManageActivity)
        // libraryLambdaClass builds the named lambda class around the activity; the result is cast
        // to a no-argument function and invoked immediately, so this case returns that lambda's
        // value.
        6 -> (app.lambda.libraryLambdaClass("com.stripe.android.paymentsheet.PaymentOptionsActivity\$viewModel\$2", captured as PaymentOptionsActivity) as () -> Any?)()
        7 -> (app.lambda.libraryLambdaClass("com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity\$viewModel\$2", captured as PollingActivity) as () -> Any?)()
        8 -> UpdatePaymentMethodInteractor.l(captured as UpdatePaymentMethodInteractor)
        // The captured callback receives the custom module selection event, so captured must be a
        // function taking a FieldSelectionEvent.
        9 -> {
            (captured as (FieldSelectionEvent) -> Unit).invoke(
                FieldSelectionEvent.CustomModuleSelection
            )
            Unit
        }
        10 -> {
            val activity = captured as CreateEWayBillActivity
            activity.validateCustomerAndEntity()
            Unit
        }
        11 -> {
            // The exit dialog's listener is built from the same activity and 1.
            val activity: BaseActivity = captured as CreateEWayBillActivity
            activity.showExitConfirmationDialog(EWayBillClickListener(activity, 1))
            Unit
        }
        12 -> {
            (captured as EmailDeliveryMethodViewModel).selectDeliveryMethod(2)
            Unit
        }
        // Each call builds a fresh TaxRegistrationDaoImpl over the captured database, and nothing
        // is cached here.
        13 -> TaxRegistrationDaoImpl(captured as CommonRoomDatabase_Impl)
        else -> app.lambda.libraryLambda("kotlinx.serialization.PolymorphicSerializer", "descriptor_delegate\$lambda\$1", captured)
    }
}
