package com.zoho.invoice.ui

import android.os.Bundle
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.util.InvoiceUtil
import dagger.hilt.android.AndroidEntryPoint
import exception.list.ExceptionListFragment

/**
 * A list screen of its own: the list of the "entity" extra (the intent's extras are the list's
 * arguments), opened to pick a record whose choice the list hands back as the result; with
 * "exception_list" it is the records the tax automation could not handle.
 */
@AndroidEntryPoint
class BaseListActivity : Hilt_BaseListActivity() {

    /** The action contracts the activity component binds (ActivityComponentImpl): none, so it stays empty. */
    @JvmField var actionContracts: java.util.Optional<Any> = java.util.Optional.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(InvoiceUtil.getThemeWithoutActionBar(this))
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, (if (intent.getBooleanExtra("exception_list", false)) ExceptionListFragment() else ListFragment()).apply { arguments = intent.extras }, "list_fragment")
                .commit()
        }
    }

    /** Loads the hosted list again (ListRefreshListener, on a pull). */
    fun refreshList() {
        (supportFragmentManager.findFragmentByTag("list_fragment") as? ListFragment)?.refreshList()
    }

    companion object {
        /** Read by the list's listeners (ListRefreshListener) before they act. */
        @JvmField
        val DEFAULT_LIST_MODE = 0
    }
}
