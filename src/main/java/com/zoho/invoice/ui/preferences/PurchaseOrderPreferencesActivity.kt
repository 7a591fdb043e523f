/*
 * Sets up by hand the same screen that ModuleSettingsActivity builds: a preference layout with a
 * back toolbar, and the custom-field fragment for entity 221 in its container.
 */
package com.zoho.invoice.ui.preferences

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity

/** The purchase orders' settings (entity 221): their custom fields, as the bills' and credit notes' screens. */
class PurchaseOrderPreferencesActivity : BaseActivity(), View.OnClickListener {

    /**
     * This is the toolbar's navigation listener, so pressing the toolbar's back icon closes the
     * screen.
     */
    override fun onClick(v: View?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before the layout is inflated and before super.onCreate, so the
        // views and the toolbar take its styling.
        setTheme(R.style.Grey_Preference_Theme_Without_Action_Bar)
        setContentView(R.layout.activity_preference_layout)
        super.onCreate(savedInstanceState)
        val toolbar = requireViewById<Toolbar>(R.id.preference_toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_zb_back)
        toolbar.requireViewById<TextView>(R.id.label).text = getString(R.string.c_pref_purchase_orders)
        toolbar.setNavigationOnClickListener(this)
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores it, and replacing it again would throw that state away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.preference_fragment_container, ModuleSettingsFragment.newInstance(221)).commit()
        }
    }
}
