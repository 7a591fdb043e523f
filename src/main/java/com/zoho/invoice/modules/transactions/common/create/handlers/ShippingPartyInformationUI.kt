package com.zoho.invoice.modules.transactions.common.create.handlers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.InputTextField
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
     * The ship-to party's GSTIN and name, editable on a new transaction; Done hands the edited copy
     * to onDone, and dismissing leaves the party as it was.
     */
    @Composable
    fun ShippingPartyTaxInformationBottomSheet(
        gstInfo: ShippingPartyInformationUI,
        isNewTransaction: Boolean,
        onDone: (ShippingPartyInformationUI) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val edited = rememberSaveable { mutableStateOf(gstInfo) }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.zb_gst_in_label)) },
            text = {
                Column(Modifier.padding(dimensionResource(R.dimen.zb_dimen_5dp))) {
                    InputTextField(value = edited.value.gstIN.orEmpty(), label = stringResource(R.string.zb_gst_in_label)) {
                        if (isNewTransaction) edited.value = edited.value.copy(gstIN = it.uppercase())
                    }
                    InputTextField(value = edited.value.businessLegalName.orEmpty(), label = stringResource(R.string.zb_customer_name)) {
                        if (isNewTransaction) edited.value = edited.value.copy(businessLegalName = it)
                    }
                }
            },
            confirmButton = { TextButton(onClick = { onDone(edited.value) }) { Text(stringResource(R.string.save)) } },
        )
    }
}
