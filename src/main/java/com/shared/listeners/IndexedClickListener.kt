package com.shared.listeners

import android.app.TimePickerDialog
import android.view.View
import app.demo.request.ScheduleDemoBottomSheet
import app.demo.request.TimeDialogShowListener
import app.demo.request.TimeSetListener
import java.util.Calendar

/**
 * A click whose action index picks the target's work: 4 opens the demo sheet's time picker at the
 * current time; the chosen time comes back through TimeSetListener.
 */
class IndexedClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val sheet = target as ScheduleDemoBottomSheet
        val now = Calendar.getInstance()
        val dialog = TimePickerDialog(sheet.requireContext(), TimeSetListener(sheet), now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], false)
        dialog.setOnShowListener(TimeDialogShowListener(dialog, sheet))
        dialog.show()
    }
}
