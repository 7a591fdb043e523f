/*
 * Keeps at most one PII explanation label visible to match the radio choice. Each change first
 * hides all three labels and then shows the one for the checked button. Any other id, such as -1
 * when the group is cleared, leaves all three hidden.
 */
package com.zoho.invoice.ui

import android.view.View
import android.widget.RadioGroup
import com.zoho.erp.manufacturing.R

class PiiOptionChangeListener(val activity: AddDataTypeCustomField) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        activity.requireViewById<View>(R.id.pii_encrypt_store_label).setVisibility(View.GONE)
        activity.requireViewById<View>(R.id.pii_without_encryption_label).setVisibility(View.GONE)
        activity.requireViewById<View>(R.id.not_pii_label).setVisibility(View.GONE)
        if (checkedId == R.id.pii_encrypt_store) {
            activity.requireViewById<View>(R.id.pii_encrypt_store_label).setVisibility(View.VISIBLE)
        } else if (checkedId == R.id.pii_without_encryption) {
            activity.requireViewById<View>(R.id.pii_without_encryption_label).setVisibility(View.VISIBLE)
        } else if (checkedId == R.id.not_pii) {
            activity.requireViewById<View>(R.id.not_pii_label).setVisibility(View.VISIBLE)
        }
    }
}
