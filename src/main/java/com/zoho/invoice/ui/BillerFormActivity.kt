package com.zoho.invoice.ui

import android.os.Bundle
import android.view.MenuItem
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity

/**
 * The screen the first commit's e-way bill settings named for connecting the portal account ("Connect
 * now"), which now opens the first commit's sign-in sheet instead. The first commit holds only its
 * name, so it shows its title and Up closes it.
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
