/*
 * Keeps the privacy accept button in step with the consent checkbox. When the box is checked, the
 * button is enabled and uses the accepted text and background colours. When it is unchecked, the
 * button is disabled and greyed out with the unchecked and disabled colours. The state is read
 * from buttonView.isChecked, not from the isChecked parameter.
 */
package com.zoho.accounts.zohoaccounts

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.zoho.erp.manufacturing.R

class PrivacyCheckListener(val button: Button, val view: View) :
    CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.isChecked) {
            button.isEnabled = true
            button.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.sso_privacy_accept_checked_state,
                ),
            )
            // The tint changes the button's existing background drawable in place, so the
            // background shape stays the same.
            button.background.setTint(
                ContextCompat.getColor(
                    view.context,
                    R.color.sso_privacy_policy_accept_background,
                ),
            )
        } else {
            button.isEnabled = false
            button.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.sso_privacy_accept_unchecked_state,
                ),
            )
            button.background.setTint(
                ContextCompat.getColor(
                    view.context,
                    R.color.sso_btn_disable_color,
                ),
            )
        }
    }
}
