@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Sends a one-argument callback to one of seven actions chosen by a, acting on the captured object
 * b. Three branches defer to helpers and return their result. The rest show a short toast with the
 * argument as its text, navigate to a detail screen keyed by the argument, refresh a gateway list
 * when the changed gateway was among those passed in, or clear an activity's attachment-loading
 * flag.
 */
package androidx.compose.foundation.text.input.internal

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.autofill.FillableData
import androidx.navigation.NavHostController
import com.zoho.finance.module.renbelio.navigation.DetailScreen
import com.zoho.invoice.modules.paymentgateways.ui.list.PaymentGatewaysListFragment
import com.zoho.invoice.ui.CreateExpenseActivity
import kotlin.Unit
import kotlin.jvm.functions.Function1

class n(
    val b: Any?,
    val a: Int
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        when (a) {
            0 -> {
                return app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode", "applySemantics\$lambda\$1", b as CoreTextFieldSemanticsModifierNode, p0 as FillableData)
            }
            1 -> {
                return app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_init_\$lambda\$0", b as SelectionManager, p0 as Long)
            }
            2 -> {
                return app.lambda.libraryLambda("androidx.compose.material3.internal.BasicTooltipKt", "BasicTooltipBox\$lambda\$4\$lambda\$3", b as TooltipState, p0 as DisposableEffectScope)
            }
            3 -> {
                // The argument must be a String and b a Context, or the cast throws before any
                // toast is shown.
                Toast.makeText(b as Context, p0 as String, Toast.LENGTH_SHORT).show()
                return Unit
            }
            4 -> {
                val controller = b as NavHostController
                controller.navigate(DetailScreen(p0 as String))
                return Unit
            }
            5 -> {
                val fragment = b as PaymentGatewaysListFragment
                val gateway = p0 as String?
                val arguments = fragment.arguments
                // Refreshes only when the gateway is one of those passed in the "list" argument.
                if (arguments != null) {
                    // Missing fragment arguments or a missing "list" entry both skip the refresh.
                    // A null gateway refreshes only if the list itself contains null.
                    val gateways = arguments.getStringArrayList("list")
                    if (gateways != null && gateways.contains(gateway)) {
                        fragment.refresh()
                    }
                }
                return Unit
            }
            else -> {
                val activity = b as CreateExpenseActivity
                activity.setAttachmentLoading(false)
                // This branch returns null rather than Unit after the loading flag is cleared.
                return null
            }
        }
    }
}
