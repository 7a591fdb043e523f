package com.zoho.modules.invoice

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.databinding.ListFragmentBinding
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.modules.invoice.viewmodel.InvoiceViewModel
import nn.ActionItem

/**
 * The action bar of a list in selection mode: one button for each action that the selected rows
 * allow (approve, reject, ...). A tap is tracked and carried out through performAction: an
 * approval goes back to the list, any other action is started as a bulk action on the selection.
 */
class InvoiceActionHandler(
    private val activity: BaseActivity,
    private val actionBar: ListFragmentBinding.ActionBarLayout?,
    val selectedIds: ArrayList<String>,
    val viewModel: InvoiceViewModel,
    private val onBulkActionClick: (String) -> Unit,
    val onBulkActionComplete: () -> Unit,
    private val approvalActions: ArrayList<String>,
    private val onApprovalAction: (String) -> Unit,
    val filterParams: () -> HashMap<String, String?>,
) {
    init {
        showActions()
    }

    private fun showActions() {
        val bar = actionBar ?: return
        bar.actionBarLayout.removeAllViews()
        for (action in approvalActions) {
            val item = ActionItem(title(action), null, "invoices", action) { performAction(action) }
            val button = LayoutInflater.from(activity).inflate(R.layout.list_action_bar_button, bar.actionBarLayout, false) as TextView
            button.text = item.title
            button.setOnClickListener(InvoiceActionClickListener(this, item, 0, item.onClick))
            bar.actionBarLayout.addView(button)
        }
        bar.rootView.visibility = if (approvalActions.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun title(action: String): String = when (action) {
        "approve" -> activity.getString(R.string.zb_approve)
        "reject" -> activity.getString(R.string.zb_reject)
        "submit" -> activity.getString(R.string.zb_submit_for_approval)
        else -> action
    }

    /** Carries out an action on the selected rows. */
    fun performAction(action: String) {
        if (action in approvalActions) onApprovalAction(action) else onBulkActionClick(action)
    }
}
