package com.zoho.invoice.ui.bills

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.payment.ui.BankIntegrationErrorListener
import com.zoho.apptics.appupdates.ActionClickListener
import com.zoho.books.clientapi.Banking.BankAccount
import com.zoho.erp.manufacturing.R
import com.zoho.finance.gps.activity.MileageGpsSwitchClickListener
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.handler.common.ErrorDialogClickListener
import com.zoho.invoice.handler.common.ListDialogClickListener
import com.zoho.invoice.handler.dialog.DialogActionClickListener
import com.zoho.invoice.modules.common.list.ActionClickListener2
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.CategoryAndBankResultListener
import com.zoho.invoice.ui.DefaultActivity
import com.zoho.invoice.util.AlertDialogs
import com.zoho.invoice.util.InvoiceUtil
import app.databinding.PayViaIciciBinding
import bankaccount.CreateBankAccountFragment
import database.DatabaseAccessor

/**
 * Pays a bill (or a vendor) through the organisation's ICICI bank integration, from one of its
 * debit accounts at the bank. Without a debit account the user is asked to add one; the account
 * screen's result loads the accounts again. A finished payment returns RESULT_OK.
 */
class PayViaICICIActivity : DefaultActivity() {

    lateinit var mPstr: PayViaICICIPresenter

    var binding: PayViaIciciBinding? = null

    /** The add or edit bank account screen; a saved account loads the edit page again. */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) mPstr.loadEditPage()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(InvoiceUtil.getThemeWithoutActionBar(this))
        super.onCreate(savedInstanceState)
        val viewBinding = PayViaIciciBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)
        viewBinding.toolBar.labelView.setText(R.string.c_icici_payment_title)
        viewBinding.toolBar.toolbarRoot.setNavigationIcon(R.drawable.ic_zb_back)
        viewBinding.toolBar.toolbarRoot.setNavigationOnClickListener { finish() }

        mPstr = PayViaICICIPresenter()
        mPstr.mBundle = intent.extras ?: Bundle()
        mPstr.mAPIRequestController = ZIApiController(applicationContext, mPstr)
        mPstr.mDataBaseAccessor = DatabaseAccessor(applicationContext)
        mPstr.mSharedPreference = getSharedPreferences("ServicePrefs", MODE_PRIVATE)
        mPstr.attachView(this)

        viewBinding.transactionNumber.text = mPstr.mBundle.getString("transaction_number")
        viewBinding.balanceAmount.text = mPstr.mBundle.getString("balance_formatted")
        // The account sheet opened empty, as ClickRouter's case 5 (out of the build with the reader prompt) opens it.
        viewBinding.addAccount.setOnClickListener {
            CreateBankAccountFragment().apply { arguments = Bundle().apply { putSerializable("bankAccount", null) } }
                .show(supportFragmentManager, "createBankAccountFragment")
        }
        viewBinding.editAccount.setOnClickListener(ActionClickListener(this, 5))
        viewBinding.deleteAccount.setOnClickListener(MileageGpsSwitchClickListener(this, 6))
        viewBinding.payButton.setOnClickListener(ActionClickListener2(this, 2))
        // A debit account saved in the account sheet joins the spinner.
        supportFragmentManager.setFragmentResultListener(CreateBankAccountFragment.RESULT_KEY, this, CategoryAndBankResultListener(this, 1))
        mPstr.loadEditPage()
    }

    /** Adding a debit account leads to the account screen; declining leaves this screen. */
    private fun askToAddAccount() {
        AlertDialogs.createActionDialog(
            this, getString(R.string.c_icici_no_debit_account), R.string.c_icici_add_account,
            DialogActionClickListener(this, 2), ListDialogClickListener(this, 2),
        ).show()
    }

    /** The edit page is in: its debit accounts fill the spinner, or the user is asked to add one. */
    fun showDebitAccounts() {
        val accounts = mPstr.editpageData?.debitBankAccounts
        if (accounts.isNullOrEmpty()) {
            binding?.debitAccountLayout?.visibility = View.GONE
            askToAddAccount()
        } else {
            binding?.debitAccountSpinner?.adapter = BankAccountAdapter(this, accounts)
            binding?.debitAccountLayout?.visibility = View.VISIBLE
        }
    }

    /** The bank integration could not be loaded: the user retries, or reports the problem to support. */
    fun showIntegrationError(message: String) {
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.zb_retry, ErrorDialogClickListener(this, 3))
            .setNegativeButton(R.string.zf_contact_support, BankIntegrationErrorListener(this, message))
            .show()
    }

    /** The pay button: the balance goes out from the chosen debit account. */
    fun handleButtonClick() {
        mPstr.pay(binding?.debitAccountSpinner?.selectedItemPosition ?: 0)
    }

    /** The user gave up the payment: the caller learns that nothing was paid. */
    fun onPaymentCancelled() {
        setResult(RESULT_CANCELED)
    }

    /** The user stopped waiting for the bank's answer, which counts as a cancelled payment. */
    fun onTimeoutDialogCancelled() {
        onPaymentCancelled()
    }

    fun onPaid() {
        setResult(RESULT_OK)
        finish()
    }

    /** A debit account by its bank and number. */
    inner class BankAccountAdapter(context: Context, val accounts: ArrayList<BankAccount>) :
        ArrayAdapter<BankAccount>(context, android.R.layout.simple_spinner_item, accounts) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            label(super.getView(position, convertView, parent), accounts[position])

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            label(super.getDropDownView(position, convertView, parent), accounts[position])

        private fun label(view: View, account: BankAccount): View {
            (view as TextView).text = listOfNotNull(account.bankName, account.accountNumber).joinToString(" - ")
            return view
        }
    }
}
