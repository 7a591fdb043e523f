package com.zoho.invoice.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.util.InvoiceUtil

/**
 * The information screen. With "is_upgrade_faq" it tells how a plan is upgraded (from the web app)
 * and links there; otherwise ("isInfo") it shows the app's name and version.
 */
class InfoActivity : BaseActivity() {

    /** The link shown under the message; a tap opens it. */
    var webLink: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.h9_message_screen)
        val title = requireViewById<TextView>(R.id.h9_title)
        val message = requireViewById<TextView>(R.id.h9_message)
        webLink = requireViewById(R.id.h9_web_link)
        if (intent.getBooleanExtra("is_upgrade_faq", false)) {
            title.setText(R.string.h9_upgrade_faq_title)
            message.setText(R.string.h9_upgrade_faq_message)
            webLink?.setText(R.string.h9_upgrade_faq_link)
            webLink?.visibility = View.VISIBLE
            webLink?.setOnClickListener { InvoiceUtil.openUrl(this, webLink?.text.toString()) }
        } else {
            title.setText(R.string.h9_info_title)
            val version = packageManager.getPackageInfo(packageName, 0).versionName
            message.text = getString(R.string.app_name) + " " + (version ?: "")
            // A tap on the version opens the system's page of the app.
            message.setOnClickListener(com.zoho.finance.gps.activity.ViewClickListener(this, 3))
        }
    }

    /** Opens the system's page of this app; throws NameNotFoundException when the package is not installed. */
    fun openAppDetails() {
        packageManager.getPackageInfo(packageName, 0)
        startActivity(android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.parse("package:$packageName")))
    }
}
