package com.zoho.invoice.ui

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity

/**
 * The mileage tracking screen that the application hands out (BaseAppDelegate.getMileageTrackingIntent):
 * it shows whether GPS tracking runs ("is_gps_enabled", which the tracking worker reads).
 */
class MileageGPSActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.h9_message_screen)
        requireViewById<TextView>(R.id.h9_title).setText(R.string.mileage_tracking_main_text)
        val tracking = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).getBoolean("is_gps_enabled", false)
        requireViewById<TextView>(R.id.h9_message).setText(
            if (tracking) R.string.h9_mileage_tracking_on else R.string.h9_mileage_tracking_off
        )
    }
}
