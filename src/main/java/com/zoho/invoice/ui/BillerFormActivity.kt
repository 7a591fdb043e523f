package com.zoho.invoice.ui

import android.os.Bundle
import android.view.MenuItem
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity

/**
 * The screen the e-way bill settings open to connect the e-way bill portal account ("Connect
 * now"). The first commit holds only its name, so it shows its title and Up closes it.
 */
class BillerFormActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Grey_Theme)
        super.onCreate(savedInstanceState)
        setTitle(R.string.ui_connect_now)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
