package com.zoho.apptics.ui

import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.ui.CreateProjectActivity
import com.zoho.invoice.util.AppUtil

/**
 * Listener for toggling project cost related UI elements.
 *
 * @property entity The entity being acted upon, typically a base class or specific instance of the caller.
 * @property buttonType An integer representing the type of button interaction. Supported values:
 *                      - 0 - Settings change of an [AppticsWidget].
 *                      - otherwise - Project cost switch of a [CreateProjectActivity].
 */
class ProjectCostToggleListener(private val entity: KeyEvent.Callback,private val buttonType: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        // The entity is cast according to buttonType, so passing the wrong pair throws
        // ClassCastException.
        when(buttonType){
            0 -> {
                val basicItemActionsWidget =entity as AppticsWidget
                // isChecked is not passed on; the widget is only told that something changed.
                basicItemActionsWidget.onSettingsChanged()
            }

            else -> {
                //if CostType toggle 'On', makes project cost available otherwise hidden
                val activity = entity as CreateProjectActivity
                if (isChecked){
                    activity.binding?.costTypeLayout?.visibility = View.VISIBLE
                    // Every time the toggle is turned on, the spinner is reset to the first cost
                    // type.
                    activity.binding?.costTypeSpinner?.setSelection(0)
                    // After the reset this holds whenever binding and spinner exist. If either is
                    // null the comparison is null == 0, which is false, so the cost layout stays
                    // as it was.
                    if(activity.binding?.costTypeSpinner?.selectedItemPosition == 0){
                        activity.binding?.projectCostLayout?.visibility = View.VISIBLE
                        val resources = activity.resources
                        // A null or empty project currency code falls back to the device default.
                        // For example, "" uses the default and "INR" is used as is.
                        activity.binding?.projectCostLabel?.text = resources.getString(R.string.zohoinvoice_android_project_cost,
                            if (activity.presenter?.projectDetails?.currencyCode.isNullOrEmpty()) AppUtil.getDefaultCurrencyCode(activity.applicationContext)
                            else activity.presenter?.projectDetails?.currencyCode?.ifEmpty{null} ?: AppUtil.getDefaultCurrencyCode(activity.applicationContext))
                    }
                }else{
                    // Turning the toggle off hides both layouts but does not reset the spinner.
                    activity.binding?.costTypeLayout?.visibility = View.GONE
                    activity.binding?.projectCostLayout?.visibility = View.GONE
                }
            }
        }
    }

}
