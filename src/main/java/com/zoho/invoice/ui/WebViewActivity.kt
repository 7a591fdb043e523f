package com.zoho.invoice.ui

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity

/**
 * Shows the page named by the invoice_url extra (a help page, for example) under the action bar,
 * whose Up arrow closes the screen.
 */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Grey_Theme)
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        intent.getStringExtra("invoice_url")?.let { webView.loadUrl(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
