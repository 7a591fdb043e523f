/*
 * Shows a searchable pick list for one entity type and hands the chosen item back through the
 * activity's fragment manager. Arguments supply an AutoCompleteProps, which is copied into the
 * view model's uiState. Typing in the search layout asks the view model for matches. Four
 * collectors, active while the view is STARTED, watch separate fields of uiState: results refresh
 * the list, a selection posts the fragment result and dismisses, errors go to the activity's
 * network error handler, and loading toggles either the full-screen spinner or the search bar's
 * own loading state.
 */
package com.zoho.invoice.modules.autoComplete.kotlin.presentation.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import databinding.AutoCompleteFragmentBinding
import databinding.EmptyTextLayoutBinding
import app.databinding.LoadingSpinnerBinding
import app.databinding.ToolbarBinding2
import autocomplete.AutoCompleteAdapter
import model.AutoCompleteData
import state.AutoCompleteUiState
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.insets.InsetAwareRecyclerView
import com.zoho.invoice.common.CustomSearchLayout
import com.zoho.invoice.common.barcodeScan.SettingsResultCallback
import com.zoho.invoice.modules.autoComplete.kotlin.domain.constants.AutoCompleteEntity
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteProps
import com.zoho.invoice.modules.autoComplete.kotlin.presentation.viewmodel.AutoCompleteViewModel
import util.AppConstants
import com.zoho.invoice.util.NumberUtils
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AutoCompleteFragment : HiltAutoCompleteFragment() {

    /**
     * Holds uiState, which is the single source for props, results, selection, errors and loading;
     * every handler below reads or updates it rather than keeping its own copy.
     */
    val viewModel: AutoCompleteViewModel by viewModels()

    /**
     * Set only between onCreateView and onDestroyView, so code that can run after the view is gone
     * uses binding?. and becomes a no-op then.
     */
    private var binding: AutoCompleteFragmentBinding? = null
    private var searchAdapter: AutoCompleteAdapter? = null
    /**
     * True until the first isLoading emission is handled; after that only a visible full-screen
     * spinner routes loading changes to the layout swap.
     */
    private var initialLoad = true

    init {
        // Registered during construction because the Activity Result API requires registration
        // before the fragment is created.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SettingsResultCallback(this, 1))
    }

    override val shouldApplyBottomSheetInsetsInRoot: Boolean
        get() = false

    /**
     * Checks each child that AutoCompleteFragmentBinding needs before building it, so a layout
     * without one of them fails here instead of later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.auto_complete_fragment, container, false)
        // Binds the required child views; a missing one is reported by its resource name.
        var id = R.id.autocomplete_layout
        val autoCompleteLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (autoCompleteLayout != null) {
            id = R.id.autocomplete_recycler_view
            val recyclerView = ViewBindings.findChildViewById<InsetAwareRecyclerView>(view, id)
            if (recyclerView != null) {
                id = R.id.empty_text_layout
                val emptyTextLayout = ViewBindings.findChildViewById<View>(view, id)
                if (emptyTextLayout != null) {
                    val emptyTextBinding = EmptyTextLayoutBinding.bind(emptyTextLayout)
                    id = R.id.progress_bar
                    val progressBar = ViewBindings.findChildViewById<View>(view, id)
                    if (progressBar != null) {
                        val progressBinding = LoadingSpinnerBinding.bind(progressBar)
                        id = R.id.root_layout
                        // root_layout is only checked for presence; it is not passed into the
                        // binding.
                        if (ViewBindings.findChildViewById<CoordinatorLayout>(view, id) != null) {
                            id = R.id.search_layout
                            val searchLayout = ViewBindings.findChildViewById<CustomSearchLayout>(view, id)
                            if (searchLayout != null) {
                                id = R.id.toolbar_layout
                                val toolbarLayout = ViewBindings.findChildViewById<View>(view, id)
                                if (toolbarLayout != null) {
                                    val toolbarBinding = ToolbarBinding2.bind(toolbarLayout)
                                    val root = view as RelativeLayout
                                    this.binding = AutoCompleteFragmentBinding(root, autoCompleteLayout, recyclerView, emptyTextBinding, progressBinding, searchLayout, toolbarBinding)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is reassigned before every lookup, so it still holds the ID of the first view that
        // was not found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and above read the props through AutoCompleteBundleHelper; older versions use the
        // deprecated getSerializable under the same "auto_complete_props" key that the result
        // bundle uses.
        val props = arguments?.run {
            NumberUtils.decimalFormat
            if (Build.VERSION.SDK_INT >= 33) {
                AutoCompleteBundleHelper.getProps(this) as AutoCompleteProps?
            } else {
                @Suppress("DEPRECATION") getSerializable("auto_complete_props") as? AutoCompleteProps
            }
        }

        // Without props there is nothing to search, so the dialog closes; the code below still
        // runs and falls back to defaults wherever props is read as null.
        if (props == null) {
            dismiss()
        } else {
            // Props must be stored before the rest of this method, which reads them back from
            // uiState.value.
            viewModel.uiState.update { it.copy(props = props) }
            props.selectedResult?.let {
                // Seeds the list with the current selection alone, so it shows before any search
                // result arrives.
                viewModel.updateResult(AutoCompleteData(listOf(it)))
            }
        }

        binding?.apply {
            // Falls back to R.color.zb_filter_header_bg when the props give no toolbar colour.
            ViewCompat.setBackgroundTintList(root, ContextCompat.getColorStateList(mActivity, viewModel.uiState.value.props?.toolBarBgRes ?: R.color.zb_filter_header_bg))
            toolbarBinding.titleText.text = getString(
                when (viewModel.uiState.value.props?.entity) {
                    AutoCompleteEntity.Customer -> R.string.customer
                    AutoCompleteEntity.Vendor -> R.string.vendor_title
                    AutoCompleteEntity.Project -> R.string.zohoinvoice_android_common_projects
                    AutoCompleteEntity.AccountGroupCode -> R.string.zb_banking_account_group_code
                    AutoCompleteEntity.LiabilityAccount -> R.string.bill_account_title
                    else -> R.string.zb_filter_label
                })
        }

        viewModel.uiState.value.run {
            binding?.searchLayout?.apply {
                hideBarcodeScanner()
                setDebounceDuration(300)
                // binding here resolves to the search layout's own binding, not the fragment's.
                props?.hint?.let { binding.searchText.hint = it }
                viewModel.uiState.value.props?.run {
                    setAddButtonVisible(canShowAdd)
                    // The add click listener is attached only when the add button is shown.
                    if (canShowAdd) {
                        setAddClickListener {
                            setupTransactionSearch(getSearchText())
                        }
                    }
                }
            }

            binding?.emptyTextBinding?.apply {
                image.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_zb_common_empty_state))
                text.text = getString(R.string.no_result_found)
            }

            binding?.recyclerView?.apply {
                layoutManager = LinearLayoutManager(mActivity)
                // The adapter gets the preselected item, and a tap writes the tapped item into
                // uiState.selectedResult, which the selectedResult collector below turns into the
                // fragment result.
                adapter = AutoCompleteAdapter(props?.selectedResult) { result ->
                    viewModel.uiState.update { it.copy(selectedResult = result) }
                }.also {
                    searchAdapter = it
                }
            }

            binding?.toolbarBinding?.closeButton?.setOnClickListener { dismiss() }

            binding?.searchLayout?.run {
                // Each text change from the search layout, with the 300 ms debounce set above,
                // becomes a getAutoCompleteData request.
                attachTextListener({ text ->
                    viewModel.getAutoCompleteData(text)
                }, false)
            }
        }

        viewModel.uiState.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle cancels these collectors when the view drops below STARTED and
                // relaunches them on return; each one runs in its own child coroutine so one
                // collector cannot block another.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        collectState(this@apply, {
                            it.autoCompleteResult
                        }, {
                            val list = it.results
                            val selectedResult = viewModel.uiState.value.props?.selectedResult
                            searchAdapter?.run {
                                this.results = list
                                notifyDataSetChanged()
                            }
                            // indexOf gives -1 when the selection is absent or null, and position
                            // 0 is already at the top, so only a positive index scrolls; for
                            // example a selection at index 5 posts a scroll to row 5, queued so it
                            // runs after the refresh.
                            val index = list.indexOf(selectedResult)
                            binding?.recyclerView?.run {
                                if (index > 0) post(ScrollToPositionRunnable(this, index))
                            }
                            // An empty list shows the empty-state image and text in place of the
                            // list.
                            val listEmpty = list.isEmpty()
                            binding?.run {
                                emptyTextBinding.root.visibility = if (listEmpty) View.VISIBLE else View.GONE
                                recyclerView.visibility = if (!listEmpty) View.VISIBLE else View.GONE
                            }
                        })
                    }

                    launch {
                        collectState(this@apply, {
                            it.selectedResult
                        }, {
                            // The result reuses AutoCompleteProps, carrying only the entity and
                            // the chosen item, under the key "auto_complete_spinner".
                            val entity = viewModel.uiState.value.props?.entity!!
                            mActivity.supportFragmentManager.setFragmentResult("auto_complete_spinner", bundleOf("auto_complete_props" to AutoCompleteProps(entity, it)))
                            dismiss()
                        })
                    }

                    launch {
                        collectState(this@apply, {
                            it.errorState
                        }, {
                            // Error code and message go to the activity, together with a dialog
                            // click listener and spinner callback built for this fragment.
                            mActivity.handleNetworkError(it.code, it.message, clickListener = AutoCompleteDialogClickListener(this@AutoCompleteFragment, 0), spinnerCallback = AutoCompleteErrorCallback(this@AutoCompleteFragment))
                        })
                    }

                    launch {
                        collectState(this@apply, {
                            it.isLoading
                        }, {
                            binding?.run {
                                // Example: the first emission true hides the list area and shows
                                // the spinner; the next false finds the spinner visible, so it
                                // restores the list and hides the spinner; a later true finds the
                                // spinner gone and only sets the search bar's loading indicator.
                                if (initialLoad || progressBinding.root.visibility == View.VISIBLE) {
                                    autoCompleteLayout.visibility = if (it) View.GONE else View.VISIBLE
                                    progressBinding.root.visibility = if (it) View.VISIBLE else View.GONE
                                    initialLoad = false
                                    searchLayout.setLoading(false)
                                } else {
                                    searchLayout.setLoading(it)
                                }
                            }
                        })
                    }
                }
            }
        }

        // The selected item's text becomes the starting query only when
        // useSelectedResultAsInitialQuery is true; otherwise the search starts empty.
        val initialValue = viewModel.uiState.value.run {
            if (props?.useSelectedResultAsInitialQuery == true) props?.selectedResult?.text ?: "" else ""
        }
        binding?.searchLayout?.setSearchText(initialValue, initialValue.isEmpty())
    }

    // Maps each state to one part, skips repeats and nulls, and handles only the latest value.
    private suspend fun <T : Any> collectState(
        flow: StateFlow<AutoCompleteUiState>, selectFlow: (AutoCompleteUiState) -> T?, collector: (T) -> Unit
    ) {
        // distinctUntilChanged runs before filterNotNull, so a field that goes from a value to
        // null and back to the same value reaches the collector again, while a null alone never
        // does.
        flow.map { selectFlow(it) }.distinctUntilChanged().filterNotNull().collectLatest { collector(it) }
    }

    private fun setupTransactionSearch(query: String) {
        bundleOf("is_from_transaction" to true)
        AppConstants.typeNameMap
    }
}
