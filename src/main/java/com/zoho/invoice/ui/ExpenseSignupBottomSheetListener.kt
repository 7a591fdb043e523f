/*
 * Click handler that opens a new DemoSignUpBottomSheet with the given arguments on the expense
 * activity's support fragment manager, under tag "DemoSignupBottomSheet"; each click creates a
 * fresh sheet.
 */
package com.zoho.invoice.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.demo.signup.DemoSignUpBottomSheet

class ExpenseSignupBottomSheetListener(val activity: CreateExpenseActivity, val arguments: Bundle) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragmentManager: FragmentManager = activity.getSupportFragmentManager()
        val demoSignupBottomSheet: DemoSignUpBottomSheet = DemoSignUpBottomSheet()
        demoSignupBottomSheet.setArguments(arguments)
        demoSignupBottomSheet.show(fragmentManager, "DemoSignupBottomSheet")
    }
}
