/*
 * Builds the screen in code rather than from a layout. It is a scrolling column of three text
 * rows, and every row sends its clicks to an ActionClickListener created with case 5.
 */
package com.zoho.invoice.ui.preferences

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.launcher.ActionClickListener
import com.zoho.invoice.util.InvoiceUtil

/**
 * The items preferences: how HSN/SAC codes are asked for on items (mandatory, four digits or six
 * digits). Each row's info shows what the choice means (launcher.ActionClickListener, case 5).
 */
class ItemsPreferencesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(InvoiceUtil.getThemeStyle(this))
        super.onCreate(savedInstanceState)
        // 48 dp is converted to pixels, for example 96 px at density 2.0, so that each row keeps a
        // touch-sized minimum height.
        val rowHeight = (48 * resources.displayMetrics.density).toInt()
        val rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        fun infoRow(id: Int, label: String) = rows.addView(TextView(this).apply {
            this.id = id
            minHeight = rowHeight
            text = label
            setOnClickListener(ActionClickListener(this@ItemsPreferencesActivity, 5))
        })
        // Only the first row gets a generated id. The other two carry the fixed resource ids
        // four_digit_hsn_info and six_digit_hsn_info, so a lookup by id finds only those two.
        infoRow(View.generateViewId(), getString(R.string.zb_hsn_or_sac))
        infoRow(R.id.four_digit_hsn_info, getString(R.string.zohoinvoice_hsn_sac_4digit_preference))
        infoRow(R.id.six_digit_hsn_info, getString(R.string.zohoinvoice_hsn_sac_6digit_preference))
        setContentView(ScrollView(this).apply { addView(rows) })
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }
}
