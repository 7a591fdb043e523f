package pelnolin

import androidx.compose.runtime.MutableState
import com.zoho.invoice.base.BaseFragment

/**
 * The Stripe gateway's set-up screen as its compose view reads it: [dialogStatus] holds whether
 * the Tap to Pay option is on (none while the screen has no status yet).
 */
class ActionDialogFragment : BaseFragment() {
    var dialogStatus: DialogStatus? = null

    class DialogStatus(val visibleState: MutableState<Boolean>)
}
