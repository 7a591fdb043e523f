package ewaybill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eway.bill.EWayBillActionsConfirmationBottomSheet
import eway.bill.EWayBillPrintOptions
import spinner.SpinnerObjectUtils

/**
 * The sheet that asks how an e-way bill is printed or downloaded ([entity] is the action,
 * "print_e_way_bill" or "download_e_way_bill"; [entityName] the kind of transaction the bill is
 * for). The choice goes to [onActionSelected] as the bill's print options, then the sheet closes.
 */
class EWayBillActionSheet : BottomSheetDialogFragment() {

    var entity: String? = null
    var entityName: String? = null
    var onActionSelected: ((Any?) -> Any?)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action, the bill's kind and the choice's receiver are not kept, so brought back after
        // the screen is made again the sheet closes rather than offer buttons that do nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The associated transaction is named by its kind ("deliverychallan": "Delivery Challan").
            val entityLabel = SpinnerObjectUtils.getSpinnerList(context, "doc_type").firstOrNull { it.id == entityName }?.value ?: entityName
            setContent {
                EWayBillActionsConfirmationBottomSheet(entity.orEmpty(), entityLabel, { dismiss() }) { (actionType, pdfFormat, associate) ->
                    onActionSelected?.invoke(EWayBillPrintOptions(pdfFormat, associate, actionType))
                }
            }
        }
}
