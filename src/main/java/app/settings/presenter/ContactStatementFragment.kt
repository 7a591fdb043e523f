/*
 * Lets the user pick a period for one contact's statement and download it as a PDF. A tap on a
 * date field points the static DatePickerHelper.listener at this fragment, and onDateSelected
 * writes the picked date into the tapped field. onReady hands both dates, as shown, to
 * ContactStatementPresenter, and the outcome returns through notifySuccessResponse or
 * notifyErrorResponse. onDestroyView releases the static listener and the binding.
 */
package app.settings.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.attachment.download.AttachmentPreviewHandler
import app.databinding.ContactStatementLayoutBinding
import com.zoho.accounts.zohoaccounts.MultiActionClickListener
import com.zoho.accounts.zohoaccounts.SafeActionClickListener
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.handler.dialog.DatePickerHelper

/**
 * A contact's statement (argument "contact_id") for a period picked on the sheet; preview
 * downloads it and opens it; close dismisses the sheet.
 */
class ContactStatementFragment : BaseFragment(), AttachmentPreviewHandler.DownloadCallback,
    DatePickerHelper.DateSelectionListener, ResponseCallback {

    val mPresenter = ContactStatementPresenter()
    /**
     * Read only in notifySuccessResponse; while it is null, a successful download is not opened.
     */
    var pdfHandler: AttachmentPreviewHandler? = null
    var binding: ContactStatementLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument leaves contactId empty, so the request path becomes "/statements".
        mPresenter.contactId = arguments?.getString("contact_id").orEmpty()
        val viewBinding = ContactStatementLayoutBinding.inflate(inflater, container, false)
        binding = viewBinding
        viewBinding.startDateLayout.dateLabel.setText(R.string.zb_statement_start_date)
        viewBinding.endDateLayout.dateLabel.setText(R.string.zb_statement_end_date)
        // A period picked before the screen was made again (the phone turned) is shown again; its TextViews keep no text.
        savedInstanceState?.getStringArray("statement_period")?.let {
            viewBinding.startDateLayout.dateText.text = it[0]
            viewBinding.endDateLayout.dateText.text = it[1]
        }
        viewBinding.startDateLayout.dateText.setOnClickListener {
            // Every user of DatePickerHelper shares this listener, so each tap points it here
            // again before the picker opens.
            DatePickerHelper.listener = this
            DatePickerHelper.showDatePicker(mActivity, it)
        }
        viewBinding.endDateLayout.dateText.setOnClickListener {
            DatePickerHelper.listener = this
            DatePickerHelper.showDatePicker(mActivity, it, viewBinding.startDateLayout.dateText.text?.toString())
        }
        viewBinding.previewButton.setOnClickListener(MultiActionClickListener(this, 7))
        viewBinding.closeButton.setOnClickListener(SafeActionClickListener(this, 6))
        return viewBinding.root
    }

    override fun onDateSelected(view: View?, date: String) {
        (view as? TextView)?.text = date
    }

    /** Storage is ready: the statement is fetched. */
    override fun onReady(source: String) {
        // The binding is null once the views are gone, and a late callback then does nothing.
        val current = binding ?: return
        mPresenter.downloadStatement(
            mActivity, this, current.startDateLayout.dateText.text.toString(), current.endDateLayout.dateText.text.toString()
        )
    }

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        // Anything without a dataHash is ignored; the hash carries the file's filePath and
        // fileUri.
        val file = (data as? ResponseHolder)?.dataHash ?: return
        if (mPresenter.mode == "preview") {
            pdfHandler?.openPreview(file["filePath"] as? String, file["fileUri"] as? String, false)
        }
    }

    /**
     * When data is not a ResponseHolder, the code falls back to error code 0 and the callback's
     * own errorMessage.
     */
    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        val holder = data as? ResponseHolder
        handleNetworkError(holder?.errorCode ?: 0, holder?.message ?: errorMessage)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key and order as the restore in onCreateView: start date first, end date
        // second.
        binding?.let { outState.putStringArray("statement_period", arrayOf(it.startDateLayout.dateText.text.toString(), it.endDateLayout.dateText.text.toString())) }
    }

    override fun onDestroyView() {
        // Cleared only if it still points here, so another screen that has taken the listener
        // since then keeps it.
        if (DatePickerHelper.listener === this) DatePickerHelper.listener = null
        binding = null
        super.onDestroyView()
    }
}
