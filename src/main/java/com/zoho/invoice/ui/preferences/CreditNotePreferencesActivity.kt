/*
 * Shows the credit note preference screen: a toolbar with a back icon and the credit note entity
 * name as its title, and a container holding CreditNotePreferenceFragment. Tapping the back icon
 * calls onClick, which finishes the activity.
 */
package com.zoho.invoice.ui.preferences

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity

import app.invoicesettings.CreditNotePreferenceFragment

class CreditNotePreferencesActivity : BaseActivity(), View.OnClickListener {
    override fun onClick(v: View?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Grey_Preference_Theme_Without_Action_Bar)
        setContentView(R.layout.activity_preference_layout)
        super.onCreate(savedInstanceState)
        val toolbar = requireViewById<Toolbar>(R.id.preference_toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_zb_back)
        val toolBarTitle = toolbar.requireViewById<TextView>(R.id.label)
        toolBarTitle.text = getString(R.string.zb_creditnotes_entity_name)
        toolbar.setNavigationOnClickListener(this)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so no second copy is stacked.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.preference_fragment_container, CreditNotePreferenceFragment()).commit()
        }
    }
}
