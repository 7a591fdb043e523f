/*
 * Fragment that shows a titled list of selectable e-way bill filter options. Its arguments bundle
 * supplies the title, the option list under Constants.itemsKey, the currently selected filter and
 * an entity string. onViewCreated reads these, then builds a FilterItemAdapter that reports back
 * to this fragment as its listener. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package app.ui.filter

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.FilterSheetBinding
import app.constants.Constants
import app.ui.filter.adapter.FilterItemAdapter

import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.modules.newEWayBills.kotlin.model.EWayBillCommonSpinnerObj

class EWayBillFilterSheet : BaseFragment() {

    private var binding: FilterSheetBinding? = null
    /**
     * This is assigned only inside the arguments block of onViewCreated. Arguments must be
     * present, or the adapter setup reads it before it is set and throws.
     */
    private lateinit var selectedFilter: String
    private lateinit var title: String
    /**
     * This public field is set from the entity argument and is empty when that key is missing.
     */
    lateinit var entity: String
    private var items: ArrayList<EWayBillCommonSpinnerObj>? = arrayListOf()

    override val shouldApplyBottomSheetInsetsInRoot: Boolean
        get() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FilterSheetBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed releases the view hierarchy while the
        // fragment itself may live on.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        updateToolBarStyle(
            supportBinding = binding,
            toolBar = binding?.customToolbarLayout?.toolbar,
            isSupportToolbar = false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Missing string keys become empty strings through orEmpty, so title, selectedFilter
            // and entity are never null after this block runs.
            title = it.getString("title").orEmpty()
            // On API 33 and above the typed getSerializable overload is used, because the untyped
            // one is deprecated there. Older versions cast the untyped result instead.
            items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(Constants.itemsKey, ArrayList::class.java)
            } else {
                // Neither branch checks element types. The outer cast only labels the list as
                // holding EWayBillCommonSpinnerObj.
                it.getSerializable(Constants.itemsKey) as? ArrayList<*>
            } as ArrayList<EWayBillCommonSpinnerObj>?
            selectedFilter = it.getString("selectedFilter").orEmpty()
            entity = it.getString("entity").orEmpty()
        }
        binding?.customToolbarLayout?.title?.text = title
        binding?.customToolbarLayout?.closeImageView?.setOnClickListener { dismiss() }

        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The fragment itself is passed as the adapter's listener, and the adapter receives
            // the items list, which may be null, together with the selected filter.
            recyclerView.adapter = FilterItemAdapter(
                mActivity = mActivity,
                items = items,
                selectedFilter = selectedFilter,
                listener = this@EWayBillFilterSheet
            )
        }
    }
}
