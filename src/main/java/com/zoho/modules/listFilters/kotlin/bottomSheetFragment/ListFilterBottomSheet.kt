package com.zoho.modules.listFilters.kotlin.bottomSheetFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.erp.manufacturing.R
import com.zoho.modules.listFilters.kotlin.tax.category.network.ProductCategory
import com.zoho.modules.listFilters.kotlin.viewmodel.TaxCategoryViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import taxcategory.TaxCategoryAdapter

/**
 * The tax category sheet an expense line's tax category field opens; its close button dismisses it.
 * BaseListFilterBottomSheet gives it its component context. It searches the product tax
 * categories (TaxCategoryViewModel) as the text changes and lists them (TaxCategoryAdapter); a
 * chosen one goes back under "common_spinner_bottomsheet" as "product_tax_category" (the expense
 * form reads it) and as its code and name for the entity "tax_category_filter_type" (an expense line reads those).
 */
class ListFilterBottomSheet : BaseListFilterBottomSheet() {
    private val viewModel: TaxCategoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.list_filter_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TaxCategoryAdapter()
        adapter.clickListener = TaxCategoryAdapter.ClickListener { item ->
            val category = item as ProductCategory
            mActivity.supportFragmentManager.setFragmentResult("common_spinner_bottomsheet", bundleOf("product_tax_category" to category,
                "entity" to "tax_category_filter_type", "tax_category_code" to category.code, "tax_category_name" to category.name))
            dismiss()
        }
        view.findViewById<RecyclerView>(R.id.tax_category_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        view.findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        val searchBox = view.findViewById<EditText>(R.id.search_text)
        searchBox.doAfterTextChanged { viewModel.getTaxCategoryList(it?.toString()) }
        val progressBar = view.findViewById<View>(R.id.progress_bar)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.taxCategoryState.collect { state ->
                progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                // A failed search is told, then cleared so that a new view does not tell it again.
                state.error?.let { handleNetworkError(it.errorCode, it.message); viewModel.taxCategoryState.update { s -> s.copy(error = null) } }
                // The categories of an earlier text, answered after those of the text now in the box, are not shown.
                if (state.searchText.orEmpty() != searchBox.text.toString()) return@collect
                adapter.headerCellNodes = state.headerColumns ?: arrayListOf()
                adapter.highlightText = state.searchText
                adapter.items = state.results
                adapter.notifyDataSetChanged()
            }
        }
        if (savedInstanceState == null) viewModel.getTaxCategoryList(null)
    }
}
