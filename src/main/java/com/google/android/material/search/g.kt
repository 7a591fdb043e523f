/*
 * Dispatches clicks to six actions chosen by a, casting target b per branch; any index outside 0
 * to 4 treats b as a SheetDialog. The mileage branch sends both the displayed rate and a
 * digits-only rate to the parent fragment manager under edit_mileage_bs_tag, then dismisses the
 * sheet.
 */
package com.google.android.material.search

import android.view.View
import com.zoho.invoice.modules.common.details.email.EmailTransactionActivity
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.ui.MileageRateBottomSheet
import app.pelnolin.SheetDialog

// Shared click listener: [a] selects the action to run on the target [b].
class g(@JvmField val b:Any, @JvmField val a:Int) : View.OnClickListener{
    override fun onClick(view:View){
        when(this.a){
            0 ->{
                val FormHandler=b as SearchView
                FormHandler.clearText()
            }
            1 ->{
                val figure=b as EmailTransactionActivity
                EmailTransactionActivity.onViewClick(figure,view)
            }
            2 ->{
                val modules=b as ListFragment
                val module=modules.mListPresenter.entity
                // The create screen opens for whichever entity the list presenter currently holds.
                modules.openCreateEntity(module)
            }
            3 ->{
                val listener=b as ExpenseFragment
                listener.onPrimaryActionClick()
            }
            4 ->{
                val sheet=b as MileageRateBottomSheet
                val distance=sheet.parentFragmentManager
                val units=android.os.Bundle()
                val binding=sheet.binding
                // If the binding or its text is null, the safe-call chain yields null and toString
                // stores the string "null".
                units.putString("mileage_rate_value_formatted", binding?.mileageRateText?.text.toString())
                val currentBinding=sheet.binding
                // Keeps only digits and the decimal point of the entered rate.
                val idle=currentBinding?.mileageRateText?.text.toString().replace("[^0-9.]".toRegex(), "")
                // For example, "$1,250.50/km" becomes "1250.50": currency signs, commas, slashes
                // and letters are dropped.
                units.putString("mileage_rate_value",idle)
                // The result is set before dismiss, while the sheet is still attached to its
                // parent fragment manager.
                distance.setFragmentResult("edit_mileage_bs_tag",units)
                sheet.dismiss()
            }
            else ->{
                val dismiss=b as SheetDialog
                dismiss.dismiss()
            }
        }
    }
}
