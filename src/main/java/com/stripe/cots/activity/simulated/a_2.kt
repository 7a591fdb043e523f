/*
 * Runs one of several click handlers, chosen by the integer a, and casts the held object b_3 to
 * the type that handler expects. Codes 0 to 4 each make a single call on the target, except the
 * expense fragment case, which opens the expense summary screen with the currency and calculation
 * result read from the view model's UI state. Any other code treats b_3 as a
 * CreateManualJournalsActivity and builds a numbering dialog. The dialog fills its prefix and
 * number fields from the activity, checks one starting radio option, and passes the views and a
 * shared title holder to separate checked-change, cancel and save listeners. If a code is paired
 * with an object of the wrong type, the cast throws ClassCastException.
 */
package com.stripe.cots.activity.simulated

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.stripe.teldedor.io.sentry.android.core.SentryUserFeedbackButton
import com.zoho.erp.manufacturing.R
import com.zoho.finance.gps.activity.ZFMileageGPS
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.handler.dialog.AutogenerateCheckedListener
import com.zoho.invoice.handler.dialog.DialogRegistry
import com.zoho.invoice.handler.dialog.ManualJournalsClickListener
import com.zoho.invoice.launcher.SignupBottomSheet
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.ui.CreateManualJournalsActivity
import com.zoho.invoice.util.NumberUtils
import app.expense.state.EditorState
import app.expense.state.ExpenseNavigator
import navigation.getExpenseNavigator
import kotlin.jvm.internal.Ref

/** Click listener shared by several screens; [a] selects the handler that runs for [b_3]. */
class a_2(@JvmField val b_3: Any, @JvmField val a: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (a) {
      // Codes 0 and 1 pass the clicked view through to static handlers on the target class.
      0 -> SimulatedContactlessPaymentActivity.T(b_3 as SimulatedContactlessPaymentActivity, view)
      1 -> SentryUserFeedbackButton.a(b_3 as SentryUserFeedbackButton, view)
      2 -> (b_3 as ZFMileageGPS).onActionButtonClick()
      3 -> (b_3 as SignupBottomSheet).dismiss()
      4 -> {
        val f = b_3 as ExpenseFragment
        // The UI state is read at click time, so the bundle carries the currency and result
        // current when the button is pressed.
        val state = f.getViewModel().uiState.value
        ExpenseNavigator.showScreen(
          getExpenseNavigator(f),
          EditorState.ExpenseListState.ExpenseSummaryState,
          bundleOf(
            "currency" to state.currency,
            "calcResult" to state.calcResult,
          ),
        )
      }
      else -> {
        val act = b_3 as CreateManualJournalsActivity
        val autoGenerateManualJournalNumber = act.autoGenerateNumber
        val manualJournalNumber = act.numberPrefix
        val manualJournalsAutoGenerate = act.nextNumber
        // The value is 0 only when the activity is not ignoring autogeneration and has permission,
        // and 1 otherwise. For example, ignoreAutoGenerate false with permission gives 0, while
        // lacking permission alone gives 1.
        val shouldDisableTextWatcher = if (!act.ignoreAutoGenerate && act.hasAutoGeneratePermission) 0
        else 1
        val manualJournalPrefix = act.manualPrefix
        val manualJournalNextNumber = act.manualNextNumber
        val hasAutoGeneratePermission = act.hasAutoGeneratePermission
        val builder = AlertDialog.Builder(act)
        // Inflating with a null parent gives the root view no parent layout parameters; the dialog
        // becomes its container later through setView.
        val layout = act.layoutInflater.inflate(R.layout.transaction_number_autogenerate_layout, null)
        // Every lookup uses a safe cast, so a view absent from the layout becomes null and each
        // later ?. call on it is skipped without error.
        val radioGroup = layout.findViewById<View>(R.id.autogenerate_radio_group) as? RadioGroup
        val auto_generate_rb = layout.findViewById<View>(R.id.auto_generate) as? RadioButton
        val enter_manually_rb = layout.findViewById<View>(R.id.enter_manually) as? RadioButton
        val ignore_autogenerate_rb = layout.findViewById<View>(R.id.ignore_autogenerate) as? RadioButton
        val prefix = layout.findViewById<View>(R.id.prefix) as? EditText
        val next_number = layout.findViewById<View>(R.id.next_number) as? EditText
        val auto_generate_layout = layout.findViewById<View>(R.id.autogenerate_layout) as? LinearLayout
        val saveTv = layout.findViewById<View>(R.id.save) as? TextView
        val cancelTv = layout.findViewById<View>(R.id.cancel) as? TextView
        val ignore_autogenerate_container_layout = layout.findViewById<View>(R.id.ignore_autogenerate_layout) as? LinearLayout
        val manual_prefix = layout.findViewById<View>(R.id.manual_prefix) as? EditText
        val manual_next_number = layout.findViewById<View>(R.id.manual_next_number) as? EditText
        val manual_next_number_text = layout.findViewById<View>(R.id.manual_next_number_text) as? RobotoRegularTextView
        val contact_autogenerate_layout = layout.findViewById<View>(R.id.contact_autogenerate_layout)
        val contactPrefix = layout.findViewById<View>(R.id.contact_prefix) as? EditText
        val contactNextNumber = layout.findViewById<View>(R.id.contact_next_number) as? EditText
        // Shared with the checked-change and save listeners below
        val alertTitle = Ref.ObjectRef<String>()
        alertTitle.element = act.getString(R.string.zb_so_no)
        var module = NumberUtils.toLowerCaseIfEnglish(act.getString(R.string.zb_common_so))
        alertTitle.element = act.getString(R.string.zohoinvoice_manual_journals_number)
        enter_manually_rb?.setVisibility(View.GONE)
        module = NumberUtils.toLowerCaseIfEnglish(act.getString(R.string.zf_manual_journal))
        // Without permission the autogenerate option stays visible but is disabled and drawn in
        // the hint color.
        if (!hasAutoGeneratePermission) {
          auto_generate_rb?.setEnabled(false)
          auto_generate_rb?.setTextColor(ContextCompat.getColor(act, R.color.zf_hint_color))
        }
        // The lowercased module name fills the placeholder in both option labels.
        auto_generate_rb?.setText(act.getString(R.string.transaction_number_autogenerate, module))
        ignore_autogenerate_rb?.setText(act.getString(R.string.transaction_number_ignore_autogenerate, module))
        prefix?.setText(manualJournalNumber)
        next_number?.setText(manualJournalsAutoGenerate)
        // Puts the cursor after the prefix text; a null prefix puts it at position 0.
        prefix?.setSelection(manualJournalNumber?.length ?: 0)
        when {
          "manual_journals" == "customers" || "manual_journals" == "vendors" -> {}
          // When autogeneration is ignored or not permitted, the ignore option starts checked and
          // its container shows the manual prefix and next number in place of the autogenerate
          // fields.
          shouldDisableTextWatcher != 0 -> {
            ignore_autogenerate_rb?.setChecked(true)
            ignore_autogenerate_container_layout?.setVisibility(View.VISIBLE)
            auto_generate_layout?.setVisibility(View.GONE)
            manual_next_number_text?.setText(alertTitle.element)
            manual_prefix?.setText(manualJournalPrefix)
            manual_next_number?.setText(manualJournalNextNumber)
            manual_prefix?.setSelection(manualJournalPrefix?.length ?: 0)
          }
          shouldDisableTextWatcher != 0 -> {
            ignore_autogenerate_rb?.setChecked(true)
            auto_generate_layout?.setVisibility(View.GONE)
          }
          // Comparing with true sends a null autoGenerateNumber to the manual-entry branch as well
          // as false.
          autoGenerateManualJournalNumber == true -> {
            auto_generate_rb?.setChecked(true)
            auto_generate_layout?.setVisibility(View.VISIBLE)
          }
          else -> {
            enter_manually_rb?.setChecked(true)
            auto_generate_layout?.setVisibility(View.GONE)
          }
        }
        // This listener gets the same alertTitle holder as the save listener, so both work from
        // one shared title value.
        radioGroup?.setOnCheckedChangeListener(AutogenerateCheckedListener(auto_generate_rb, auto_generate_layout, ignore_autogenerate_container_layout, ignore_autogenerate_rb, manual_next_number_text, alertTitle))
        val customTitle = TextView(act)
        customTitle.setText(alertTitle.element)
        customTitle.setTextColor(ContextCompat.getColor(act, R.color.zf_dark_gray))
        customTitle.setTextSize(18f)
        // Adds 20dp of padding on the left and top only.
        customTitle.setPadding(FinanceUtil.dpToPx(20.0f), FinanceUtil.dpToPx(20.0f), 0, 0)
        builder.setView(layout)
        val alert = builder.create()
        alert.setCustomTitle(customTitle)
        // Touches outside the dialog do not close it; the cancel view gives the way out.
        alert.setCanceledOnTouchOutside(false)
        alert.show()
        cancelTv?.setOnClickListener(com.stripe.android.stripe3ds2.views.a_2(alert, 2))
        saveTv?.setOnClickListener(ManualJournalsClickListener(auto_generate_rb, next_number, prefix, alert, act, enter_manually_rb, ignore_autogenerate_rb, manual_next_number, manual_prefix, alertTitle, contactNextNumber, contactPrefix))
        DialogRegistry.listener = act
      }
    }
  }
}
