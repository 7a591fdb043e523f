/*
 * Handles touches for two cases chosen by a. A SearchView hides its keyboard only in
 * adjust-nothing soft input mode, while any other index hides the keyboard and clears focus in the
 * ExpenseFragment's activity.
 */
package com.google.android.material.search

import android.view.MotionEvent
import android.view.View
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.util.hideKeyboard

// Shared touch listener: [a] selects the action to run on the target [b]; touches are never consumed.
class f(@JvmField val b:Any, @JvmField val a:Int) : View.OnTouchListener{
    override fun onTouch(target:View,event:MotionEvent):Boolean{
        when(this.a){
            0 ->{
                val FormHandler=b as SearchView
                if(FormHandler.isAdjustNothingSoftInputMode) FormHandler.clearFocusAndHideKeyboard()
            }
            else ->{
                val rule=b as ExpenseFragment
                val activity = rule.requireActivity()
                hideKeyboard(activity, null)
                // currentFocus is null when no view has focus, hence the safe call.
                activity.currentFocus?.clearFocus()
            }
        }
        return false
    }
}
