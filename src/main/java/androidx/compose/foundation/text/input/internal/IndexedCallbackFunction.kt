/*
 * Each time it is invoked, this function runs one action chosen by index against the single target
 * given at construction. The target is cast to whatever type the chosen branch needs, so a target
 * of any other type throws ClassCastException. Because the class is itself a no-argument function,
 * it can be passed wherever () -> Any? is expected; IndexedWrappingFunction passes
 * IndexedCallbackFunction(fragment, 9) to a warning dialog helper. Branches run only for side
 * effects return Unit, and the others return what their call yields. Any index not matched,
 * negatives included, runs the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.input.internal

import android.view.View
import android.view.WindowManager
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.State
import androidx.core.view.isVisible
import com.finance.attachments.ui.AttachmentAction
import com.finance.attachments.ui.AttachmentsState
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.core.database.CommonRoomDatabase_Impl
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ApiRequestSender
import com.zoho.finance.clientapi.multipleAttachments.AttachmentView
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.module.custommodule.common.CMActionState
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.invoice.address.fragment.AddOrEditAddressFragment
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationListViewModel
import com.zoho.invoice.settings.preferences.UiResult
import com.zoho.invoice.ui.AddDataTypeCustomField
import com.zoho.invoice.util.AlertDialogs
import app.custommodule.db.TaxDatabaseOperations
import kotlin.jvm.functions.Function1
import locationlist.ui.LocationListFragment
import paymentgateway.ActionDialogFragment

/** Runs one of several no-argument actions on [target], chosen by [index]. */
@Suppress("Unused", "UNCHECKED_CAST")
class IndexedCallbackFunction (
    val target: Any?,
    val index: Int
    ): () -> Any? {

    override fun invoke(): Any? = when (index) {
        // Branches 0 to 2 pass the cast target to app.lambda.libraryLambda with a class name and a
        // method name written as strings. Nothing here checks those names, so they must match
        // exactly.
        0 -> { app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "_init_\$lambda\$0", target as TextFieldDecoratorModifierNode) }

        1 -> { app.lambda.libraryLambda("androidx.compose.material.BackdropScaffoldState", "anchoredDraggableState\$lambda\$1", target as BackdropScaffoldState) }

        2 -> { app.lambda.libraryLambda("androidx.compose.material3.OutlinedTextFieldKt", "OutlinedTextFieldLayout\$lambda\$19\$lambda\$16\$lambda\$15", target as FloatProducer) }

        3 -> {
            (target as AttachmentsState).onAction(AttachmentAction.CameraPermissionResult(false))
            Unit
        }

        4 -> { PaymentAnalyticsRequestFactory.b(target as String) }

        5 -> { PaymentOptionsActivity.W(target as PaymentOptionsActivity) }

        6 -> {
            (target as CustomFieldCreationViewModel).handleActionState(CMActionState.OpenAttachmentPreviewState)
            Unit
        }

        7 -> {
            (target as CustomModuleDetailViewModel).handlePdfAction("print_pdf")
            Unit
        }

        8 -> {
            (target as Function1<String, Unit>).invoke("renbelio_settings_about")
            Unit
        }

        // Deletes the fragment's selected address and passes its default address id along with it.
        // Branch 9 of IndexedWrappingFunction builds this instance with index 9 for its delete
        // warning dialog.
        9 -> {
            (target as AddOrEditAddressFragment).also {
                it.viewModel.deleteAddress(it.selectedAddress, it.defaultAddressId)
            }
            Unit
        }

        10 -> {
            (target as TaxRegistrationListViewModel).loadTaxRegistrations(refresh = true)
            Unit
        }

        11 -> {
            (target as AddDataTypeCustomField).also { customField ->
                val dialog = AlertDialogs.createPositiveDialog(
                    customField,
                    R.string.zb_common_leavingpagewarning,
                    R.string.zohoinvoice_android_common_yes,
                    R.string.zohoinvoice_android_common_no, customField.leavePageListener
                )
                // show() can throw BadTokenException when the window token is no longer valid, for
                // example once the activity has gone. The exception is always swallowed here,
                // whether or not it gets reported.
                try {
                    dialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    // Report the failure as a non-fatal when reporting is enabled.
                    val appDelegate = BaseAppDelegate.instance
                    if (appDelegate != null && appDelegate.isNonFatalLoggingEnabled) {
                        AppticsNonFatals.a(e, null)
                    }
                }
            }
            Unit
        }

        // Returns a Boolean that is true only while the state's current value equals
        // UiResult.Loading. Any other value, null included, gives false.
        12 -> { (target as State<*>).value == UiResult.Loading }

        // Builds and returns a new TaxDatabaseOperations over the given database on every invoke;
        // nothing is cached between calls.
        13 -> { TaxDatabaseOperations(target as CommonRoomDatabase_Impl) }

        14 -> {
            (target as ActionDialogFragment).also {
                val presenter = it.presenter
                // The presenter is read once into a local, so the null check and the showRetry
                // read apply to one value. When it is null or showRetry is false, the else branch
                // shows the location bottom sheet instead.
                if (presenter != null && presenter.showRetry.value) {
                    it.presenter?.let { gatewayPresenter ->
                        gatewayPresenter.mView?.handleProgress(1, null)
                        // The request goes out through the presenter's own request controller
                        // right after its view, if there is one, is told to handle progress. The
                        // numeric arguments are passed as they stand.
                        ApiRequestSender.sendRequest(gatewayPresenter.mAPIRequestController, 685, null,
                            "&gateway_name=stripe", null, null, null, null, null, 0, 506)
                    }
                } else {
                    // Let the user pick a Stripe location.
                    val locationBottomSheet = LocationListFragment()
                    // The sheet is attached to the fragment's child fragment manager under a fixed
                    // tag, so its lifecycle follows this fragment's.
                    locationBottomSheet.show(it.childFragmentManager, "StripeLocationBottomSheetFragment")
                }
            }
            Unit
        }

        else -> {
            (target as AttachmentView).also {
                // Every index not matched above lands here. The target must be an AttachmentView
                // that contains an error_info view, because a missing view makes this access
                // throw.
                it.findViewById<View>(R.id.error_info).isVisible = false
            }
            Unit
        }
    }
}
