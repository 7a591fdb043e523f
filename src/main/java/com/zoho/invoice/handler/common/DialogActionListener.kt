/*
 * Handles a dialog button press by acting on the target it was built with. In mode 0 it logs an
 * upgrade_info event and opens InfoActivity on the upgrade FAQ. In any other mode it clears the
 * dialog state held in a TaxRegistrationViewModel's uiState.
 */
package com.zoho.invoice.handler.common

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationViewModel
import com.zoho.invoice.ui.InfoActivity
import kotlinx.coroutines.flow.update

/**
 * mode must match the type of target, because each branch casts it: mode 0 needs a Context, and
 * any other value needs a TaxRegistrationViewModel. ErrorDialogHandler builds it with mode 0 for
 * code 9142.
 */
class DialogActionListener(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : DialogInterface.OnClickListener {

    /**
     * which is ignored, so every button wired to this listener does the same thing.
     */
    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        when (mode) {
            MODE_UPGRADE_INFO -> {
                val context = target as Context
                AppticsTrackingHelper.trackEventWithProperties(
                    "upgrade_info",
                    "settings",
                    hashMapOf("source" to "purchase_already_associated")
                )
                context.startActivity(
                    Intent(context, InfoActivity::class.java)
                        .also { it.putExtra("is_upgrade_faq", true) }
                )
            }
            else -> {
                val viewModel = target as TaxRegistrationViewModel
                // update applies the copy atomically, so dialogState becomes null without
                // overwriting concurrent changes to the rest of the state.
                viewModel.uiState.update {
                    it.copy(
                        baseUiState = it.baseUiState.copy(
                            dialogState = null
                        )
                    )
                }
            }
        }
    }

    companion object {
        private const val MODE_UPGRADE_INFO = 0
    }
}
