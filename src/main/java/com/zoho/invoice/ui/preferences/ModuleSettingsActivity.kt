package com.zoho.invoice.ui.preferences

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity

/**
 * The settings screen of one module (entity code as CustomFieldSettingsFragment reads it): its
 * custom fields under a preference toolbar titled with the module; navigation closes it.
 */
open class ModuleSettingsActivity(private val titleRes: Int = 0, private val entityCode: Int = 0) : BaseActivity(), View.OnClickListener {

    /** The toolbar title and the module's entity code; fixed by the subclass unless it overrides these. */
    open fun settingsTitle(): Int = titleRes

    open fun settingsEntity(): Int = entityCode

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Grey_Preference_Theme_Without_Action_Bar)
        setContentView(R.layout.activity_preference_layout)
        super.onCreate(savedInstanceState)
        val toolbar = requireViewById<Toolbar>(R.id.preference_toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_zb_back)
        toolbar.requireViewById<TextView>(R.id.label).text = getString(settingsTitle())
        toolbar.setNavigationOnClickListener(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.preference_fragment_container, ModuleSettingsFragment.newInstance(settingsEntity()))
                .commit()
        }
    }

    override fun onClick(v: View?) {
        finish()
    }
}
