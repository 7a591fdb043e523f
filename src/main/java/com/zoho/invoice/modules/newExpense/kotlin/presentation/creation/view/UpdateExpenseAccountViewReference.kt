/*
 * Binds the fragment as a one-argument callable named for its updateExpenseAccountView(String)
 * method, so collectState can take it as the String handler.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UpdateExpenseAccountViewReference(
    fragment: ExpenseLineItemFragment,
) : FunctionReferenceImpl(
    1,
    fragment,
    ExpenseLineItemFragment::class.java,
    "updateExpenseAccountView",
    "updateExpenseAccountView(Ljava/lang/String;)V",
    0
), (String) -> Any? {

    override operator fun invoke(accountName: String) {
        (receiver as ExpenseLineItemFragment).binding?.apply {
            expenseAccountText.text = accountName
            // Any account name, even an empty one, hides the hint, and this invoke never shows it
            // again; with a null binding, neither view changes.
            expenseAccountHint.visibility = View.GONE
        }
    }
}
