/*
 * Shows the bill preference screen: a toolbar with a back icon and the bills title above a
 * container that holds BillPreferenceFragment. The activity is its own navigation click listener,
 * so tapping the back icon calls onClick, which finishes the activity.
 */
package com.zoho.invoice.ui.preferences

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity

import app.invoicesettings.BillPreferenceFragment

class BillPreferencesActivity : BaseActivity(), View.OnClickListener {

    override fun onClick(v: View?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before setContentView so the inflated layout picks up its styles.
        setTheme(R.style.Grey_Preference_Theme_Without_Action_Bar)
        setContentView(R.layout.activity_preference_layout)
        super.onCreate(savedInstanceState)
        val toolbar = requireViewById<Toolbar>(R.id.preference_toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_zb_back)
        // requireViewById throws instead of returning null if the toolbar has no child with this
        // ID.
        val toolBarTitle = toolbar.requireViewById<TextView>(R.id.label)
        toolBarTitle.text = getString(R.string.bills_title)
        toolbar.setNavigationOnClickListener(this)
        // The first onCreate places a fresh instance in the container; a recreated activity keeps the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.preference_fragment_container, BillPreferenceFragment()).commit()
        }
    }


}
