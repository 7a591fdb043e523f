package com.zoho.books.sdk.fundtransfer

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.TextView
import app.databinding.VendorTransferViews
import com.zoho.accounts.zohoaccounts.ActionClickListener2
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.launcher.ActionClickListener
import bankaccount.CreateBankAccountFragment
import com.zoho.books.clientapi.Banking.BankAccount
import database.DatabaseAccessor

/**
 * The banking module's fund transfer screen, which the banking entry screen opens for any
 * destination other than the business dashboard: the debit account to pay vendors from (editable
 * in the bank account sheet) and, on demand, the vendor payments made.
 */
class VendorFundTransferActivity : BaseActivity() {

    lateinit var mPstr: VendorFundTransferPresenter

    @JvmField
    var binding: VendorTransferViews? = null

    /** The account last saved in the account sheet, chosen once the accounts are loaded again. */
    private var savedAccountId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = VendorTransferViews.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)
        viewBinding.fundTransferToolbar.title.text = getString(R.string.bankbiz_fund_transfer)

        mPstr = VendorFundTransferPresenter()
        mPstr.mAPIRequestController = ZIApiController(applicationContext, mPstr)
        mPstr.mDataBaseAccessor = DatabaseAccessor(applicationContext)
        mPstr.mSharedPreference = getSharedPreferences("ServicePrefs", MODE_PRIVATE)
        mPstr.attachView(this)

        viewBinding.editAccount.setOnClickListener(ActionClickListener2(this, 6))
        findViewById<android.view.View>(R.id.add_account).setOnClickListener(com.google.android.material.search.b(this, 6))
        viewBinding.paymentsToggleText.setOnClickListener(ActionClickListener(this, 4))
        // A debit account saved in the account sheet loads the accounts again, with the saved one chosen (as the first commit's
        // CategoryAndBankResultListener chooses the account just added or edited on the ICICI payment screen).
        supportFragmentManager.setFragmentResultListener(CreateBankAccountFragment.RESULT_KEY, this) { _, result ->
            @Suppress("DEPRECATION")
            savedAccountId = (result.getSerializable("bankAccount") as? BankAccount)?.accountID
            mPstr.loadEditPage()
        }
        mPstr.loadEditPage()
        mPstr.loadPayments()
    }

    fun showDebitAccounts() {
        val accounts = mPstr.editpageData?.debitBankAccounts.orEmpty()
        binding?.bankSpinner?.adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item,
            accounts.map { listOfNotNull(it.bankName, it.accountNumber).joinToString(" - ") },
        )
        accounts.indexOfFirst { it.accountID == savedAccountId }.takeIf { it >= 0 }?.let { binding?.bankSpinner?.setSelection(it) }
        // Edit (ActionClickListener2 case 6) takes the chosen account: with none it has nothing to open.
        binding?.editAccount?.visibility = if (accounts.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    fun showPayments() {
        val layout = binding?.paymentsLayout ?: return
        layout.removeAllViews()
        val lines = mPstr.payments.ifEmpty { listOf(getString(R.string.bankbiz_no_payments)) }
        for (line in lines) {
            layout.addView(TextView(this).apply { text = line })
        }
    }

    override fun onDestroy() {
        mPstr.detachView()
        super.onDestroy()
    }
}
