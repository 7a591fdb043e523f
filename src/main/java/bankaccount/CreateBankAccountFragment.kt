package bankaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import com.android.volley.Request
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.zoho.books.clientapi.Banking.BankAccount
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.clientapi.core.ZIApiController
import org.json.JSONObject

/**
 * Adds a debit bank account, or edits the "bankAccount" argument: its bank, number and IFSC. The
 * saved account goes to the parent as the RESULT_KEY fragment result ("bankAccount", and
 * "isAddMode" for a new one).
 */
class CreateBankAccountFragment : BaseFragment(), ResponseCallback {

    private var account: BankAccount? = null
    private lateinit var root: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.create_bank_account, container, false)
        @Suppress("DEPRECATION")
        account = arguments?.getSerializable("bankAccount") as BankAccount?
        account?.let {
            field(R.id.bank_name).setText(it.bankName)
            field(R.id.account_number).setText(it.accountNumber)
            field(R.id.routing_number).setText(it.routingNumber)
        }
        // Opened expanded, as the app's QR setup sheet is: on a phone held sideways a collapsed sheet shows a 64dp strip.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        root.requireViewById<View>(R.id.save_account).setOnClickListener { save() }
        return root
    }

    private fun field(id: Int): EditText = root.requireViewById(id)

    private fun save() {
        val number = field(R.id.account_number).text.toString().trim()
        if (number.isEmpty()) {
            field(R.id.account_number).error = getString(R.string.c_account_number_error)
            return
        }
        val json = JSONObject()
        json.put("bank_name", field(R.id.bank_name).text.toString().trim())
        json.put("account_number", number)
        json.put("routing_number", field(R.id.routing_number).text.toString().trim())
        json.put("gateway", "icici")
        root.requireViewById<View>(R.id.loading_spinner).visibility = View.VISIBLE
        // A new account is posted; an existing one is updated under its id.
        ZIApiController(mActivity.applicationContext, this).sendPostPutRequest(
            882, account?.accountID.orEmpty(), "", ZIApiController.FOREGROUND, Request.Priority.HIGH, "",
            hashMapOf<String, Any>("json" to json.toString()), "", 0,
        )
    }

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        val saved = JSONObject((data as ResponseHolder).jsonString ?: "{}").optJSONObject("bankaccount")
        if (saved != null) {
            val bankAccount = Gson().fromJson(saved.toString(), BankAccount::class.java)
            parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf("isAddMode" to (account == null), "bankAccount" to bankAccount))
        }
        dismiss()
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        root.requireViewById<View>(R.id.loading_spinner).visibility = View.GONE
        val holder = data as? ResponseHolder
        handleNetworkError(holder?.errorCode ?: 0, holder?.message ?: errorMessage)
    }

    companion object {
        const val RESULT_KEY = "bank_account"
    }
}
