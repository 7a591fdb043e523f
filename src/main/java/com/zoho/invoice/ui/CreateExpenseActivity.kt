package com.zoho.invoice.ui

import android.content.Intent
import android.os.Bundle
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity

/**
 * The expense form of the editions that keep it (see InvoiceUtil.isEligibleVersion) and of
 * mileage expenses ("isMileage", "mileageType"). The expense is recorded on the expense flow's
 * form (ExpenseActivity), which gets the extras this screen was opened with; its result is
 * handed back to the caller.
 */
class CreateExpenseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(Intent(this, ExpenseActivity::class.java).putExtras(intent.extras ?: Bundle()), RECORD_EXPENSE)
        }
    }

    /** Whether an attachment is still being read in; the attachment callback clears it. */
    var isAttachmentLoading = false
        private set

    fun setAttachmentLoading(loading: Boolean) {
        isAttachmentLoading = loading
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RECORD_EXPENSE) {
            setResult(resultCode, data)
            finish()
        }
    }

    companion object {
        private const val RECORD_EXPENSE = 1

        /** Read by the form's dialog listeners (CreateExpenseDismissListener) before they act. */
        @JvmField
        val DEFAULT_MODE = 0
    }
}
