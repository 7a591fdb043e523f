/*
 * Handles fragment results for two hosts chosen by type. For 0 it reads a product tax category
 * from the spinner bottom sheet and passes its code and name to the expense view model. For any
 * other value it adds or replaces a debit bank account on the payment activity and rebuilds that
 * activity's account spinner. On Android 13 and up the category is read through a helper, and
 * below that through getSerializable.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import com.zoho.books.clientapi.Banking.BankAccount
import com.zoho.invoice.ui.bills.PayViaICICIActivity
import com.zoho.modules.listFilters.kotlin.tax.category.network.ProductCategory
import events.ExpenseEvents

@Suppress("DEPRECATION")
class CategoryAndBankResultListener(private val target: Any, private val type: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (type) {
            0 -> {
                val fragment = target as ExpenseFragment
                // In this mode, results under any other key are ignored.
                if (requestKey == "common_spinner_bottomsheet") {
                    val productTaxCategory =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ProductCategoryBundleHelper.readProductTaxCategory(bundle)
                        } else {
                            bundle.getSerializable("product_tax_category") as? ProductCategory
                        }
                    // A missing value, or one that is not a ProductCategory, yields null and sends
                    // no event.
                    productTaxCategory?.let {
                        fragment.viewModel.onEvent(ExpenseEvents.UpdateTaxCategory(it.code, it.name))
                    }
                }
            }

            else -> {
                val activity = target as PayViaICICIActivity
                val isAddMode = bundle.getBoolean("isAddMode", false)
                val bankAccount = bundle.getSerializable("bankAccount") as BankAccount
                // In add mode the account is appended. Otherwise the first entry with the same
                // accountID is removed and the new one appended, so an edited account moves to the
                // end of the list.
                if (isAddMode) {
                    activity.mPstr.editpageData!!.debitBankAccounts!!.add(bankAccount)
                } else {
                    activity.mPstr.editpageData?.debitBankAccounts?.let { accounts ->
                        var index = 0
                        for (account in accounts) {
                            if (account.accountID == bankAccount.accountID) {
                                accounts.removeAt(index)
                                // Stopping right after removeAt means the loop never advances over
                                // the changed list, and only the first match is removed.
                                break
                            }
                            index++
                        }
                        accounts.add(bankAccount)
                    }
                }
                activity.binding?.debitAccountSpinner?.adapter = activity.BankAccountAdapter(
                    activity,
                    activity.mPstr.editpageData!!.debitBankAccounts!!
                )
                // Selects the last entry, which is the account just appended. With three accounts
                // after the update, index 2 is selected; a null list selects 0.
                activity.binding?.debitAccountSpinner?.setSelection(
                    activity.mPstr.editpageData?.debitBankAccounts?.size?.minus(1) ?: 0
                )
                activity.binding?.debitAccountLayout?.visibility = View.VISIBLE
            }
        }
    }
}
