package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zoho.erp.manufacturing.R

/**
 * Stand-in for Play services' open source licenses screen (play-services-oss-licenses, which no
 * reachable registry serves): shows the title that setActivityTitle gave and a line about the
 * libraries' licences.
 */
class OssLicensesMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityTitle?.let { title = it }
        val text = TextView(this)
        text.setText(R.string.g6_oss_licenses_text)
        text.setPadding(32, 32, 32, 32)
        setContentView(text)
    }

    companion object {
        private var activityTitle: String? = null

        @JvmStatic
        fun setActivityTitle(title: String) {
            activityTitle = title
        }
    }
}
