package com.zoho.invoice.modules.common.list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.ListSearchLayoutBinding
import com.zoho.accounts.zohoaccounts.MultiActionClickListener
import com.zoho.invoice.base.BaseFragment

/**
 * The list's search sheet: a tap on the sheet brings up the keyboard and expands it, and each
 * change of the search text goes to the list under "list_search" ("search_text").
 */
class ListSearchController : BaseFragment() {

    lateinit var binding: ListSearchLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListSearchLayoutBinding.inflate(inflater, container, false)
        binding.root.setOnClickListener(MultiActionClickListener(this, 2))
        binding.searchInput?.addTextChangedListener(ListSearchWatcher(this))
        return binding.root
    }

    /** Hands each new search text to the list. */
    class ListSearchWatcher(private val controller: ListSearchController) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            controller.parentFragmentManager.setFragmentResult("list_search", bundleOf("search_text" to s.toString()))
        }
    }
}
