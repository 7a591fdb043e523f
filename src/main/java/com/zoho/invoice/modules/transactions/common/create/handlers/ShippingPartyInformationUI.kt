package com.zoho.invoice.modules.transactions.common.create.handlers

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import java.io.Serializable

/**
 * The ship-to party's tax details that the party sheets edit: its GSTIN (empty for an unregistered
 * party), legal name and trade name. The e-way bill form builds it from a GSTIN and a party name.
 */
data class ShippingPartyInformationUI(
    val gstIN: String? = null,
    val businessLegalName: String? = null,
    val businessTradeName: String? = null,
) : Serializable {
    constructor(gstin: String, partyName: String) : this(gstIN = gstin, businessLegalName = partyName)
}

/** The ship-to party's tax details, as the e-way bill form edits them. */
object ShippingPartyInformationBottomSheet {

    /**
     * The first commit's ship-to party sheet over the form: its GSTIN, legal name and trade name;
     * on a new transaction its save hands the edited copy to onDone, else it only closes.
     */
    @Composable
    fun ShippingPartyTaxInformationBottomSheet(
        gstInfo: ShippingPartyInformationUI,
        isNewTransaction: Boolean,
        onDone: (ShippingPartyInformationUI) -> Unit,
        onDismiss: () -> Unit,
    ) = Dialog(onDismissRequest = onDismiss) {
        Surface {
            com.zoho.invoice.modules.transactions.common.create.handlers.ShippingPartyTaxInformationBottomSheet(
                shippingPartyInfo = gstInfo,
                isShowBusinessLegalNameField = true,
                onUpdateClick = { if (isNewTransaction) onDone(it) else onDismiss() },
                onClose = onDismiss,
            )
        }
    }
}
