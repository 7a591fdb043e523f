/*
 * Hosts the invoice settings fragment beneath a toolbar whose back arrow finishes the activity.
 */
package com.zoho.invoice.ui.preferences

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import app.invoicesettings.InvoiceSettingsFragment2

class InvoicePreferencesActivity : BaseActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Grey_Preference_Theme_Without_Action_Bar)
        setContentView(R.layout.activity_preference_layout)
        super.onCreate(savedInstanceState)
        val toolbar = requireViewById<Toolbar>(R.id.preference_toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_zb_back)
        // The label is looked up inside the toolbar, and requireViewById throws if the view is
        // missing.
        toolbar.requireViewById<TextView>(R.id.label).text = getString(R.string.invoice_settings)
        toolbar.setNavigationOnClickListener(this)
        // The first onCreate places a fresh instance in the container; a recreated activity keeps the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.preference_fragment_container, InvoiceSettingsFragment2())
                .commit()
        }

    }

    /**
     * Registered only on the toolbar navigation icon, so every call closes the screen.
     */
    override fun onClick(v: View?) {
        finish()
    }
}
