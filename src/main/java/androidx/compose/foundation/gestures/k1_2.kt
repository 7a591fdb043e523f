@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.c
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import com.sdk.provider.As
import com.squareup.wire.internal.FieldOrOneOfBinding
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.l
import com.zoho.core.database.CommonRoomDatabase_Impl
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.EWayBillClickListener
import com.zoho.invoice.modules.taxRegistration.kotlin.data.database.dao.TaxRegistrationDaoImpl
import com.zoho.modules.settings.senderEmailPreference.viewModel.EmailDeliveryMethodViewModel
import events.FieldSelectionEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * No-argument function that runs the action caseIndex selects on captured. Values outside 0..13
 * build a polymorphic descriptor from captured instead.
 */
class k1_2(
    val captured: Any?,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? = when (caseIndex) {
        0 -> TrackpadScrollingLogic.a(captured as Channel<*>)
        1 -> c(captured as TextFieldSelectionState)
        2 -> app.lambda.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isActivityEmbeddingComponentValid\$lambda\$0", captured as SafeActivityEmbeddingComponentProvider)
        3 -> As.a(captured as As)
        4 -> FieldOrOneOfBinding.a(captured as FieldOrOneOfBinding)
        5 -> ManageActivity.T(captured as ManageActivity)
        6 -> PaymentOptionsActivity.T(captured as PaymentOptionsActivity)
        7 -> PollingActivity.U(captured as PollingActivity)
        8 -> l(captured as UpdatePaymentMethodInteractor)
        // Sends the custom-module selection event through the captured callback.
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
            // The exit dialog is opened through the BaseActivity type, and its listener is bound
            // to this same activity.
            val activity: BaseActivity = captured as CreateEWayBillActivity
            activity.showExitConfirmationDialog(EWayBillClickListener(activity, 1))
            Unit
        }
        12 -> {
            (captured as EmailDeliveryMethodViewModel).selectDeliveryMethod(2)
            Unit
        }
        // Every call creates a new DAO over the captured database. Nothing here reuses an earlier
        // instance.
        13 -> TaxRegistrationDaoImpl(captured as CommonRoomDatabase_Impl)
        else -> {
            val serializer = captured as kt.b
            // The descriptor is named "kotlinx.serialization.Polymorphic" and gets an empty
            // descriptor array.
            val descriptor = lt.i.d(
                "kotlinx.serialization.Polymorphic",
                lt.d.a_2.a,
                emptyArray<SerialDescriptor>(),
                androidx.compose.foundation.text.contextmenu.internal.d(serializer, 11)
            )
            lt.c_2(descriptor, serializer.a)
        }
    }
}
