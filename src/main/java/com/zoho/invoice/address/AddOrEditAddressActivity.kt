package com.zoho.invoice.address

import android.os.Bundle
import com.zoho.invoice.address.fragment.AddOrEditAddressFragment
import com.zoho.invoice.ui.ComponentActivityBase
import com.zoho.invoice.util.InvoiceUtil

/**
 * Hosts the address form (AddOrEditAddressFragment) with the extras it was opened with
 * ("is_add_address", "selected_address", "default_address_id", "address_type"); the form finishes
 * it with its result ("address_action", ...), which the address sheet's AddressResultCallback reads.
 */
class AddOrEditAddressActivity : ComponentActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(InvoiceUtil.getThemeWithoutActionBar(this))
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AddOrEditAddressFragment().apply { arguments = intent.extras }).commit()
        }
        // Back asks before leaving, as the form's own back arrow does (AddOrEditAddressFragment.onBackPressed).
        registerBackPressCallback { (supportFragmentManager.findFragmentById(android.R.id.content) as? AddOrEditAddressFragment)?.onBackPressed() }
    }
}
