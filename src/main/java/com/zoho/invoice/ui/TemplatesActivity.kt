/*
 * Applies the stored colour theme, then shows TemplateSettingsFragment in fragment_container
 * beneath a custom toolbar whose back arrow closes the screen. All setup happens in onCreate, and
 * the only other entry point is the toolbar click.
 */
package com.zoho.invoice.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.InvoiceUtil
import app.databinding.ExpensePreferencesBinding

class TemplatesActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate inflates any views. A missing preference
        // falls back to grey, and the action-bar variant is used only when the build's application
        // id matches.
        val theme: String? =
            this.getSharedPreferences("UserPrefs", Activity.MODE_PRIVATE).getString("app_theme", "grey_theme")
        val isWebTabShown = BuildConfig.APPLICATION_ID == "com.zoho.zsm"
        setTheme(if (theme == "bankbiz_theme") {
            if (isWebTabShown) R.style.Bankbiz_Theme else R.style.Bankbiz_Theme_Without_Action_Bar
        } else {
            if (isWebTabShown) R.style.Grey_Theme else R.style.Grey_Theme_Without_Action_Bar
        })

        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val binding = ExpensePreferencesBinding.inflate(layoutInflater)
        val toolbar = binding.toolbarBinding.toolbarRoot
        setContentView(binding.root)

        // The locale is applied again only when the activity is being recreated.
        if (savedInstanceState != null) InvoiceUtil.applyLocale(this)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationIcon(R.drawable.ic_zb_back)
        toolbar.setNavigationOnClickListener(this)
        binding.toolbarBinding.labelView.text = getString(R.string.zb_sett_templates)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager has already restored the old fragment, and replace
        // swaps it for a fresh one instead of stacking a second copy.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, TemplateSettingsFragment())
            .commit()
    }

    /**
     * Only the toolbar navigation icon is registered, so any click here finishes the activity.
     */
    override fun onClick(v: View?) {
        finish()
    }
}
