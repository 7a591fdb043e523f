/*
 * Asks the fragment's presenter to delete the stored receipt inbox id when any button wired to
 * this listener is pressed.
 */
package com.zoho.invoice.modules.common.list

import android.content.DialogInterface

class DeleteReceiptListener(val fragment: ListFragment, val receiptInboxId: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.mListPresenter.deleteReceiptInboxItem(receiptInboxId)
    }
}
