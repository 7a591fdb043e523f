/*
 * Calls refreshListOrRetry on the given list fragment for every fragment result, whatever its
 * request key or bundle holds.
 */
package com.zoho.invoice.modules.common.list

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class ListRefreshResultListener(val listFragment: ListFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        listFragment.refreshListOrRetry()
    }
}
