package com.zoho.invoice.ui.preferences

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceScreen
import com.zoho.modules.settings.preference.general.viewmodel.GeneralPreferenceViewModel

/**
 * The organisation's general preferences, opened from the preferences hub's general row; its
 * activity component (as the Hilt_* bases hold one) gives the screen its view model.
 */
class GeneralPrefActivity : BaseActivity(), mp.c_2 {
    private val componentManager by lazy { kp.a_2(this) }

    override fun s0(): Any = componentManager.s0()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = jp.a_2.a(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Grey_Material_Component_Theme_Without_Action_Bar)
        super.onCreate(savedInstanceState)
        componentManager.c()
        val screen = GeneralPreferenceScreen(ViewModelProvider(this)[GeneralPreferenceViewModel::class.java])
        setContent { InvoiceTheme { screen.GeneralPreferenceView("module_pref_general") { finish() } } }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager.a()
    }
}
