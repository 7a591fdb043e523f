/*
 * Adapts one captured object to a single-argument function, with kind choosing among seven actions
 * (0–5 plus a default). These are forwarding to libraryLambda, opening a previewed attachment
 * after an activity result, navigating, sending an edited address value, and selecting a
 * voice-input picker item. The default wraps attachment preview state in an
 * AttachmentPreviewDisposer and returns it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import address.AddressEvent
import androidx.activity.result.ActivityResult
import androidx.compose.material.BottomSheetState
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import attachment2.AttachmentPreviewer
import com.finance.attachments.ui.AttachmentPreviewState
import com.zoho.finance.module.renbelio.navigation.navigateToScreen
import com.zoho.finance.util.AttachmentUtils
import com.zoho.invoice.address.fragment.AddOrEditAddressFragment
import com.zoho.invoice.address.viewmodel.AddressViewModel
import com.zoho.invoice.ui.voiceInput.view.PickerEntity
import com.zoho.invoice.ui.voiceInput.view.VoiceInputActivity
import effect.AttachmentPreviewDisposer
import app.ui.composables.RenbeLioNavItem

/** Single-argument function whose behaviour is selected by [kind]. */
public class ResultDispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> app.lambda.libraryLambda("androidx.compose.foundation.layout.InsetsConsumingModifierNode", "onAttach\$lambda\$0", captured as InsetsConsumingModifierNode, p1 as TraversableNode)
        // The Float is nullable and passed on as it is, so a null value is not rejected here.
        1 -> app.lambda.libraryLambda("androidx.compose.material.BottomSheetState", "anchoredDraggableState\$lambda\$0", captured as Density, p1 as Float?)
        2 -> {
            val b = captured as AttachmentPreviewer
            // -1 is Activity.RESULT_OK; any other code, such as 0 for a cancelled result, leaves
            // the file unopened. The previewer supplies the context, path and MIME type.
            if ((p1 as ActivityResult).resultCode == -1) AttachmentUtils.openFile(b.context, b.filePath, b.mimeType)
            Unit
        }
        3 -> {
            navigateToScreen(captured as NavHostController, p1 as RenbeLioNavItem)
            Unit
        }
        4 -> {
            val fragment = captured as AddOrEditAddressFragment
            val s = p1 as String
            // The edited text goes to the fragment's view model as a ValueChanged event, untrimmed
            // and unchecked.
            val model: AddressViewModel = fragment.viewModel
            model.onEvent(AddressEvent.ValueChanged().apply { value = s })
            Unit
        }
        5 -> {
            val activity = captured as VoiceInputActivity
            val index = p1 as Int
            VoiceInputActivity.DEFAULT_REQUEST_CODE
            // Selects the item at index p1 as a PickerEntity.Item; a null p1 fails the Int cast.
            activity.selectPickerItem(PickerEntity.Item, index)
            Unit
        }
        else -> AttachmentPreviewDisposer(captured as AttachmentPreviewState)
    }
}
