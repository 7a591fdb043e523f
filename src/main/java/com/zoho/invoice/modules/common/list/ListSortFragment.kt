package com.zoho.invoice.modules.common.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.zoho.accounts.zohoaccounts.ClickActionListener
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.database.CommonPersistHelper

/**
 * The list's sort sheet: the entity's sortable columns and the order, starting from the sort the
 * list has ("sort_column", "sort_order"). Apply (ClickActionListener's sort case) hands sortBy,
 * sortOrder and listType back to the list under "_list_fragment".
 */
class ListSortFragment : BaseFragment() {
    @JvmField var sortBy: String = ""
    @JvmField var sortOrder: String = "ascending"
    @JvmField var listType: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.list_sort_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list hands its sub-entity as "entity"; a list with none (the inbox) sorts by its own entity's columns.
        val entity = arguments?.getString("entity") ?: (parentFragment as? ListFragment)?.mListPresenter?.entity.orEmpty()
        // A column picked before the screen was made again (the phone turned) stays picked; its radio buttons get new ids.
        sortBy = savedInstanceState?.getString("sort_column") ?: arguments?.getString("sort_column").orEmpty()
        sortOrder = arguments?.getString("sort_order")?.takeIf { it.isNotEmpty() } ?: "ascending"
        listType = ListHelper.getListType(entity)

        val columnGroup = view.requireViewById<RadioGroup>(R.id.sort_column_group)
        CommonPersistHelper.getSortDetails(requireContext(), entity)?.forEach { column ->
            val option = RadioButton(requireContext())
            option.id = View.generateViewId()
            option.text = column.key
            columnGroup.addView(option)
            if (column.value == sortBy) columnGroup.check(option.id)
            option.setOnClickListener { sortBy = column.value ?: "" }
        }

        val orderGroup = view.requireViewById<RadioGroup>(R.id.sort_order_group)
        orderGroup.check(if (sortOrder == "descending") R.id.sort_descending else R.id.sort_ascending)
        orderGroup.setOnCheckedChangeListener { _, checkedId ->
            sortOrder = if (checkedId == R.id.sort_descending) "descending" else "ascending"
        }

        view.requireViewById<View>(R.id.sort_apply).setOnClickListener(ClickActionListener(this, 3))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("sort_column", sortBy)
    }
}
