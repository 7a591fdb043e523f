/*
 * Shows the template's bank details as an editable HTML block in a WebView and hands the edited
 * text to the parent fragment manager. The script's callback hides the progress, posts the result
 * and closes the sheet, in that order, on the UI thread.
 */
package com.zoho.invoice.settings.template

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import app.databinding.AddTemplateBankDetailsBinding
import com.zoho.finance.gps.activity.MileageGpsSwitchClickListener
import com.zoho.invoice.base.BaseFragment

/**
 * Edits the bank details a template prints ("bank_details" argument, HTML) in an editable page;
 * Save reads the page's text back through SCRIPT_INTERFACE and posts it as the "bank_details"
 * result.
 */
class AddTemplateBankDetailsBottomSheetFragment : BaseFragment() {

    var binding: AddTemplateBankDetailsBinding? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = AddTemplateBankDetailsBinding.inflate(inflater, container)
        binding = viewBinding
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.addJavascriptInterface(ScriptInterface(), "SCRIPT_INTERFACE")
        val details = arguments?.getString("bank_details") ?: ""
        // With no "bank_details" argument the editable block starts empty.
        viewBinding.webView.loadDataWithBaseURL(null, "<div contenteditable=\"true\">$details</div>", "text/html", "utf-8", null)
        viewBinding.saveButton.setOnClickListener(MileageGpsSwitchClickListener(this, 5))
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A late script callback still reaches showProgress after the view is gone, but with
        // binding null it changes no view.
        binding = null
    }

    fun showProgress(show: Boolean) {
        binding?.progressBar?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.saveButton?.visibility = if (show) View.GONE else View.VISIBLE
    }

    /** What the page's script calls back with the edited content. */
    inner class ScriptInterface {
        @JavascriptInterface
        fun getMailContent(content: String?) {
            // WebView calls JavascriptInterface methods on a background thread, so the view and
            // fragment work moves to the UI thread.
            mActivity.runOnUiThread {
                showProgress(false)
                // A null content is posted as an empty string, so the listener always reads a
                // String.
                parentFragmentManager.setFragmentResult("bank_details", bundleOf("bank_details" to (content ?: "")))
                dismiss()
            }
        }
    }
}
