@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalLayoutApi::class)

/*
 * Packs ten unrelated one-argument callbacks into one class, chosen by the integer type given at
 * construction. Each branch casts target and the argument to the types it expects, so a mismatched
 * pair throws ClassCastException. The branches cover flow-row overflow, IME actions, state lists,
 * toasts, a layer offset, login-failure handling, autocomplete results, e-way bill downloads and a
 * dashed divider. Any type outside 0–9 falls to the final branch, which stores the argument into a
 * MutableState.
 */
package androidx.compose.foundation.layout

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Density
import app.attachment.download.AttachmentPreviewHandler
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.launcher.ERPGSFragmentActivity
import com.zoho.invoice.launcher.LauncherUtils
import com.zoho.invoice.launcher.LoginFailureDialogListener
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteResult
import com.zoho.invoice.modules.autoComplete.kotlin.presentation.ui.AutoCompleteFragment
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.util.DialogHelper
import eway.bill.EWayBillPrintOptions
import model.AutoCompleteData

/**
 * Single-argument callback that runs one of several lambdas, selected by [type], on [target].
 */
class b0_2(@JvmField val target: Any, @JvmField val type: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (type) {
            0 -> {
                // The flow row's expand indicator: its content in the scope of the overflow state.
                val content = target as Function3<Any?, Any?, Any?, Unit>
                val state = arg as FlowLayoutOverflowState
                return composableLambdaInstance(1173882609, true) { composer: Composer, _: Int ->
                    content(ContextualFlowRowOverflowScopeImpl(state), composer, 0)
                }
            }
            // The text field state's IME action callback, read through its public getter (the
            // state class is internal to the library).
            1 -> return (target.javaClass.getMethod("getOnImeActionPerformed").invoke(target) as (ImeAction) -> Unit)(arg as ImeAction)
            // The magnifier's centre: the position the function gives.
            2 -> return (target as Function0<Any?>).invoke()
            // retainAll of a snapshot list: the elements of the collection are kept.
            3 -> return (arg as MutableList<Any?>).retainAll(target as Collection<Any?>)
            4 -> {
                val context = target as Context
                val message = arg as String
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                return Unit
            }
            5 -> {
                val state = target as State<*>
                val graphicsLayer = arg as GraphicsLayerScope
                // The state's current value must be a Number, and it becomes the layer's vertical
                // offset in pixels. For example, a value of 12 shifts the layer down by 12f.
                graphicsLayer.translationY = (state.value as Number).toFloat()
                return Unit
            }
            6 -> {
                val erpgsFragmentActivity = target as ERPGSFragmentActivity
                val iAMErrorCodes = arg as IAMErrorCodes
                // The loading indicator is cleared and the failure is logged before any branching,
                // so every error code gets both.
                erpgsFragmentActivity.setLoadingState(false)
                erpgsFragmentActivity.logLoginFailure(iAMErrorCodes)
                // Error codes are matched by name string. The network and token-limit cases reset
                // the login state, show their own dialog and return before the generic dialog is
                // reached.
                when (iAMErrorCodes.name) {
                    "NETWORK_ERROR" -> {
                        erpgsFragmentActivity.resetLoginState()
                        LauncherUtils.showNetworkError(erpgsFragmentActivity)
                        iAMErrorCodes.toString()
                        return Unit
                    }
                    "refresh_token_limit_reached", "token_limit_reached" -> {
                        erpgsFragmentActivity.resetLoginState()
                        LauncherUtils.showRefreshTokenExceededDialog(erpgsFragmentActivity)
                        iAMErrorCodes.toString()
                        return Unit
                    }
                }
                // A user-cancelled login shows no dialog. Every other unmatched code shows the
                // generic login-failed dialog, with contact-us and OK buttons, through
                // LoginFailureDialogListener.
                if (iAMErrorCodes.name != "user_cancelled") {
                    DialogHelper.showConfirmDialogWithDefaults(
                        erpgsFragmentActivity,
                        erpgsFragmentActivity.getString(R.string.zb_login_failed),
                        erpgsFragmentActivity.getString(R.string.login_failed_message),
                        R.string.zohoinvoice_android_contact_us,
                        R.string.zohoinvoice_android_common_ok,
                        LoginFailureDialogListener(erpgsFragmentActivity, iAMErrorCodes),
                        null
                    )
                }
                iAMErrorCodes.toString()
                return Unit
            }
            7 -> {
                val autoCompleteFragment = target as AutoCompleteFragment
                val autoCompleteResult = arg as AutoCompleteResult
                val uiState = autoCompleteFragment.viewModel.uiState
                // This is an optimistic update. It reads the value, builds a copy with only result
                // replaced, and retries if another writer changed the value in between. Other
                // fields of the UI state survive the update.
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSet(value, value.copy(result = AutoCompleteData(listOf(autoCompleteResult))))) {
                        return Unit
                    }
                }
            }
            8 -> {
                val listFragment = target as ListFragment
                val eWayBillPrintOptions = arg as EWayBillPrintOptions
                val entity = eWayBillPrintOptions.actionType
                val printType = eWayBillPrintOptions.pdfFormat
                val associateInvoice = eWayBillPrintOptions.associateEntity
                // The print type and associate-invoice flag are stored on the presenter before the
                // download starts, so they are already set when the download runs.
                listFragment.mListPresenter.eWayBillPrintType = printType
                listFragment.mListPresenter.eWayBillAssociateInvoice = associateInvoice
                // The preview handler is created only once per fragment and reused afterwards. Its
                // callback points back at the fragment.
                if (listFragment.actionHandler == null) {
                    val attachmentPreviewHandler = AttachmentPreviewHandler(listFragment)
                    listFragment.actionHandler = attachmentPreviewHandler
                    attachmentPreviewHandler.callback = listFragment
                }
                listFragment.actionHandler?.downloadAction = entity
                listFragment.actionHandler?.startDownload()
                return Unit
            }
            9 -> {
                val pathEffect = target as PathEffect
                val drawScope = arg as DrawScope
                // Horizontal line across the vertical centre of the canvas.
                drawScope.drawLine(
                    Color(4290430423L),
                    Offset(0f, drawScope.size.height / 2),
                    Offset(drawScope.size.width, drawScope.size.height / 2),
                    strokeWidth = 2f,
                    pathEffect = pathEffect
                )
                return Unit
            }
            else -> {
                (target as MutableState<Any?>).value = arg as Function3<*, *, *, *>
                return Unit
            }
        }
    }
}
