// Stand-in for the analytics SDK's privacy settings screen, which is not part of this program:
// usage, crash, personal data and logger switches bound to the program's SettingViewModel and
// toggle listeners.
package com.zoho.apptics.ui

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.zoho.apptics.core.di.AppticsCoreGraph

class AppticsAnalyticsSettingsActivity : AppCompatActivity() {
    private lateinit var viewModel: SettingViewModel
    lateinit var usageSwitch: SwitchCompat
    lateinit var crashSwitch: SwitchCompat
    lateinit var piiSwitch: SwitchCompat
    lateinit var loggerSwitch: SwitchCompat

    fun getViewModel(): SettingViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppticsCoreGraph.init(this)
        viewModel = ViewModelProvider(this, SettingViewModelFactory(SettingActionImpl()))[SettingViewModel::class.java]
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        fun switch(label: String) = SwitchCompat(this).also { it.text = label; root.addView(it) }
        usageSwitch = switch("Usage statistics")
        crashSwitch = switch("Crash reports")
        piiSwitch = switch("Include personal data")
        loggerSwitch = switch("Remote logs")
        setContentView(root)
        viewModel.usageTracking.observe(this) { usageSwitch.isChecked = it }
        viewModel.crashTracking.observe(this) { crashSwitch.isChecked = it }
        viewModel.piiEnabled.observe(this) { piiSwitch.isChecked = it }
        viewModel.loggerEnabled.observe(this) { loggerSwitch.isChecked = it }
        viewModel.crashSectionVisibility.observe(this) { crashSwitch.visibility = it }
        viewModel.piiSectionVisibility.observe(this) { piiSwitch.visibility = it }
        viewModel.loggerSectionVisibility.observe(this) { loggerSwitch.visibility = it }
        usageSwitch.setOnCheckedChangeListener(UsageToggleListener(this))
        // The crash switch stays hidden: no crash tracker module is present (SettingActionImpl).
        crashSwitch.setOnCheckedChangeListener(ModeSwitchListener(this, 0))
        piiSwitch.setOnCheckedChangeListener(PiiToggleListener(this))
        loggerSwitch.setOnCheckedChangeListener(LoggerToggleListener(this))
    }
}
