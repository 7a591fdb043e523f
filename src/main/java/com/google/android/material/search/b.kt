/*
 * Dispatches one View click to one of eight actions chosen by the integer a, casting the stored
 * target b to the type that branch expects. Each instance is bound to one target and one index at
 * construction, so both must match: a mismatched pair fails with ClassCastException only when
 * clicked. Any index other than 0 to 6 treats b as an AttachmentsController.
 */
package com.google.android.material.search

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.camera.camera2.internal.u0_2
import attachment.AttachmentsController
import bankaccount.CreateBankAccountFragment
import com.google.android.material.snackbar.Snackbar
import com.zoho.apptics.ui.AppticsWidget
import com.zoho.books.sdk.fundtransfer.VendorFundTransferActivity
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.handler.common.AutocompleteFieldController
import com.zoho.invoice.modules.common.list.ListMoreActionsFragment
import com.zoho.invoice.ui.CancelDialogHost

// Shared click listener: [a] selects the action to run on the target [b].
class b(@JvmField val b:Any, @JvmField val a:Int) : View.OnClickListener{
    override fun onClick(view:View){
        when(this.a){
            0 ->{
                val FormHandler=b as SearchView
                FormHandler.clearText()
                // The text is cleared first, so the keyboard opens on an empty field.
                FormHandler.requestFocusAndShowKeyboard()
            }
            1 ->{
                val VarNumber=b as AppticsWidget
                VarNumber.d()
            }
            2 ->{
                val t=b as AutocompleteFieldController
                // Undoes a selection: the remove button is hidden, any error is cleared and the
                // field becomes editable again.
                t.hasSelection = false
                t.mRemoveSelectedData.visibility = View.GONE

                t.mInputLayout.error = null
                t.mInputLayout.isErrorEnabled = false

                t.mAutoComplete.isEnabled = true
                // Focus is posted to the view's message queue, so it runs after the field has been
                // re-enabled.
                t.mAutoComplete.post(t::setFocus)
            }
            3 ->{
                val modules=b as ListMoreActionsFragment
                val VereyField=modules.mActivity
                val result=modules.getString(R.string.etims_fetch_bills_from_web) ?: ""
                val builder=u0_2.a(VereyField,result)
                androidx.appcompat.app.d.g(builder,-1,VereyField.getString(R.string.zohoinvoice_android_common_ok))
                // show() can throw BadTokenException if the activity's window is no longer valid;
                // the dialog is then skipped without notice.
                try{
                    builder.show()
                }catch(ignore:WindowManager.BadTokenException){
                }
            }
            4 ->{
                val cancel=b as CancelDialogHost
                val currentFocus =cancel.listener
                currentFocus.cancelClick()
            }
            5 ->{
                val visibility=b as Snackbar
                visibility.dismiss()
            }
            6 ->{
                val gravity=b as VendorFundTransferActivity
                var textView=Bundle()
                // The bankAccount key is present but holds null, so the fragment opens without an
                // existing account.
                textView.putSerializable("bankAccount",null)
                var action= CreateBankAccountFragment()
                action.arguments=textView
                action.show(gravity.supportFragmentManager,"createBankAccountFragment")
            }
            else ->{
                val pageInfo=b as AttachmentsController
                pageInfo.setPreviewVisible(false)
            }
        }
    }
}
