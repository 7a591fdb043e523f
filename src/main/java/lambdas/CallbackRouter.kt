/*
 * Routes a one-argument callback to a behaviour chosen by an integer kind, casting the captured
 * target and the argument to whatever that behaviour expects. Kinds 0 through 8 each have their
 * own branch, and any other kind falls into the attachment-error branch. Most branches act only
 * for their side effects and yield Unit, while kinds 2, 7 and 8 return a computed value. A target
 * or argument of the wrong type for a kind fails with ClassCastException when the callback is
 * invoked.
 */
package lambdas

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextLayoutResult
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.view.AuthActivityStarterHost
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.multipleAttachments.AttachmentView
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.common.barcodeScan.BarcodeScanFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.modules.settings.templates.ZITemplateViewerActivity
import dagger.Lazy

class CallbackRouter(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = (target) as ZITemplateViewerActivity

                val intent = (p1) as Intent
                // A result intent is set only when the entity id is non-empty; otherwise the
                // activity finishes with its default cancelled result.
                if (activity.entityId.isNotEmpty()) {
                    activity.setResult(Activity.RESULT_OK, intent)
                }
                activity.finish()
            }

            1 -> {
                // The customer sheet's form updates its primary button through the sheet's view
                // model (updateCustomButtonUIState, private to the served stripe-android).
                val update = target!!.javaClass.getDeclaredMethod("updateCustomButtonUIState", Function1::class.java)
                update.isAccessible = true
                update.invoke(target, p1 as Function1<*, *>)
            }

            2 -> {
                // Returns whatever ManageActivity.U produces for the activity and the back-pressed
                // callback.
                return ManageActivity.U(target as ManageActivity, p1 as OnBackPressedCallback)
            }

            3 -> {
                // The expiry field's keyboard action: the keyboard closes.
                (target as SoftwareKeyboardController?)?.hide()
            }

            4 -> {
                // The hyperlinked text keeps its latest layout, which its click handling reads.
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<TextLayoutResult?>).value = p1 as TextLayoutResult
            }

            5 -> {
                val fragment = (target) as BarcodeScanFragment
                val barcodeData = (p1) as String
                val formattedBarcodeData = barcodeData.trim().replace("\u001D", "")
                // In continuous mode the scanner stays open and posts each code to the parent
                // fragment manager under "barcode_result", with the text stored under the
                // "barcode_data" key.
                if (fragment.continuousScanning) {
                    val bundle = Bundle().apply {
                        putString("barcode_data", formattedBarcodeData)
                    }
                    fragment.parentFragmentManager.setFragmentResult("barcode_result", bundle)
                } else {
                    // Otherwise scanning ends: the executor stops, the fragment's arguments are
                    // copied into the result, and the activity finishes with the code under
                    // "barcode_result".
                    fragment.executor.shutdown()
                    val resultIntent = Intent()
                    fragment.arguments?.let {
                        resultIntent.putExtras(it)
                    }
                    resultIntent.putExtra("barcode_result", formattedBarcodeData)
                    fragment.mActivity.setResult(Activity.RESULT_OK, resultIntent)
                    fragment.mActivity.finish()
                }
            }

            6 -> {
                ExpenseFragment.failureCallbackInPdf(target as ExpenseFragment)
            }

            7 -> {
                // The payment relay starter for a host, as the served stripe-android's
                // authentication module provides it.
                // The module is internal to the library, so it is reached by name.
                val companion = Class.forName("com.stripe.android.payments.core.injection.AuthenticationModule")
                    .getField("Companion").get(null)
                @Suppress("UNCHECKED_CAST")
                val factory = companion.javaClass.getMethod("providePaymentRelayStarterFactory", Lazy::class.java)
                    .invoke(companion, target as Lazy<*>) as (Any?) -> Any?
                return factory(p1 as AuthActivityStarterHost)
            }

            8 -> {
                // The Terminal SDK's batch dispatcher reads a log event's metadata row (uuid,
                // size_bytes, timestamp), as its record queries map rows.
                @Suppress("UNCHECKED_CAST")
                val mapper = target as Function3<String, Long, Long, Any?>
                val cursor = p1 as SqlCursor
                // Columns 0, 1 and 2 feed the mapper's three parameters in order, and a null in
                // any of them throws NullPointerException.
                return mapper(cursor.getString(0)!!, cursor.getLong(1)!!, cursor.getLong(2)!!)
            }

            else -> {
                val activity = (target) as AttachmentView
                val ex = (p1) as Throwable
                // On a failed load, the compose view is hidden and the error panel is shown before
                // the throwable is logged.
                activity.findViewById<View>(R.id.receipt_compose_view).visibility = View.GONE
                activity.findViewById<View>(R.id.error_info).visibility = View.VISIBLE
                Log.e("AttachmentView", "Attachment load failed", ex)
                BaseAppDelegate.getInstance()
            }
        }

        // Kinds 2, 7 and 8 return before reaching this line, and every other kind yields Unit.
        return Unit
    }
}
