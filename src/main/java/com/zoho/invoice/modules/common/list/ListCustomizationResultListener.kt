/*
 * Listens for fragment results and acts only when "action" is "open_list_column_customization": it
 * shows a ListCustomizationFragment that gets the list presenter's entity as "module". Any other
 * action is ignored.
 */
package com.zoho.invoice.modules.common.list

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import com.zoho.invoice.modules.common.list.customization.ListCustomizationFragment

class ListCustomizationResultListener(val listFragment: ListFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when(bundle.getString("action")){
            "open_list_column_customization" -> {
                val args = bundleOf(
                    "module" to listFragment.mListPresenter.entity
                )
                // Shown through the list fragment's child fragment manager, so the dialog belongs
                // to that list fragment.
                ListCustomizationFragment().apply { arguments = args }.show(listFragment.childFragmentManager, "list_column_customization_frgament")
            }
        }
    }
}
