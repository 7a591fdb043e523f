/*
 * Adapts one captured object to a single-argument function, with kind choosing among nine actions
 * (0–7 plus a default). Some branches forward to libraryLambda or to payment and device helpers.
 * Others set navigation options, mirror focus into state, start the transaction-creation screen
 * from voice input, or append a string to a list. The file-level suppression lets the code refer
 * to declarations that are not normally visible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.TraversableNode
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.stripe.android.paymentsheet.DefaultFormHelper
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.bbpos.sdk.PinEntrySource
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.zoho.invoice.common.CustomHashMap
import com.zoho.invoice.modules.common.create.CreateTransactionActivity
import com.zoho.invoice.ui.voiceInput.view.VoiceInputActivity
import util.AppConstants

/** Single-argument function whose behaviour is selected by [kind]. */
public class NavigationDispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * MutableState<Boolean> and ArrayList<String> casts check only the outer type, so a state or
     * list of other element types passes here and fails later.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> app.lambda.libraryLambda("androidx.compose.foundation.layout.InsetsConsumingModifierNode", "onAttach\$lambda\$0", captured as InsetsConsumingModifierNode, p1 as TraversableNode)
        1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode", "textContextMenuToolbarHandlerNode\$lambda\$0", captured as TextFieldCoreModifierNode, p1 as LayoutCoordinates)
        2 -> DefaultFormHelper.Companion.c(captured as BaseSheetViewModel, p1 as PaymentSelection)
        3 -> DeviceListenerRegistryImpl.Z(captured as PinEntrySource, p1 as DeviceListenerWrapper)
        4 -> {
            // Reads the controller's current graph, so a graph must already be set when these
            // options are built.
            val controller: NavController = captured as NavHostController
            with(p1 as NavOptionsBuilder) {
                // Pops the back stack up to the graph's start destination, saving the popped
                // entries' state so it can be restored later.
                popUpTo(controller.graph.findStartDestination().id) {
                    saveState = true
                }
                // Avoids a second copy of the destination when it is already on top of the stack.
                launchSingleTop = true
                // Restores state saved earlier for the destination, pairing with saveState above.
                restoreState = true
            }
        }
        // Copies each focus change into the state, so the value is true only while the element has
        // focus.
        5 -> (captured as MutableState<Boolean>).value = (p1 as FocusState).isFocused
        6 -> {
            val activity: VoiceInputActivity = captured as VoiceInputActivity
            val searchText: String = p1 as String
            VoiceInputActivity.DEFAULT_REQUEST_CODE
            // The extras mark the launch as coming from a transaction and from voice input, and
            // carry the spoken text as the contact name.
            val bundle = Bundle()
            bundle.putBoolean("is_from_transaction", true)
            bundle.putString("source", "voice_input")
            bundle.putString("contact_name", searchText)
            val names: CustomHashMap<Int, String> = AppConstants.idNameMap
            // The customer is created on the creation screen and comes back under the request code.
            bundle.putString("entity", "customers")
            activity.startActivityForResult(Intent(activity, CreateTransactionActivity::class.java).putExtras(bundle), VoiceInputActivity.DEFAULT_REQUEST_CODE)
            Unit
        }
        7 -> app.lambda.libraryLambda("androidx.compose.foundation.content.ReceiveContentNode", "_init_\$lambda\$0", captured as ReceiveContentNode, p1 as DragAndDropEvent)
        else -> {
            (captured as ArrayList<String>).add(p1 as String)
            // The string is appended even if the list already holds it; the Boolean from add is
            // dropped and Unit returned.
            Unit
        }
    }
}
