/*
 * Base class for preference screens. After the view is created, it finds the preference list's
 * RecyclerView, stops it from clipping to its padding and passes it to InsetsUtils.applyInsets.
 */
package com.zoho.invoice.ui

import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.erp.manufacturing.R
import insets.InsetsUtils

abstract class BasePreferenceFragment : PreferenceFragmentCompat() {
    /**
     * Final so that subclasses cannot skip this setup; if there is no recycler_view, the view is
     * left unchanged.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        if (recyclerView != null) {
            recyclerView.setClipToPadding(false)
            InsetsUtils.applyInsets(recyclerView, 2, false)
        }
    }
}
