/*
 * Abstract fragment that shows a searchable pick list driven by a SpinnerViewModel. onCreateView
 * binds the inflated layout by hand. onViewCreated reads SpinnerProps from the arguments into the
 * view model's uiState, sets up the toolbar, search bar, empty state and list, starts the state
 * collectors and then calls loadData. Picking an item fills entityResultBundle, runs the
 * onEntitySelected hook, writes selectedEntry into uiState and passes the bundle on. binding lives
 * only between onCreateView and onDestroyView, so view code reaches it through safe calls.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view

import adapter.SpinnerAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.insets.InsetAwareRecyclerView
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.common.CustomSearchLayout
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerProps
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel.SpinnerViewModel
import com.zoho.invoice.util.NumberUtils
import databinding.EmptyTextLayoutBinding
import app.databinding.LoadingSpinnerBinding
import databinding.SpinnerBinding
import app.databinding.ToolbarBinding2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import expense.spinner.state.ExpenseSpinnerUIState

abstract class BaseSpinnerFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * every use below goes through a safe call.
     */
    var binding: SpinnerBinding? = null

    /**
     * Filled in onViewCreated when the list is built, so subclasses can reach the same adapter
     * instance.
     */
    var adapter: SpinnerAdapter? = null

    abstract val viewModel: SpinnerViewModel

    var isFirstLoad = true

    final override val shouldApplyBottomSheetInsetsInRoot: Boolean
        get() = false

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.expense_spinner_fragment, container, false)
        // Tracks the ID being looked up, so the exception below names the first child that was not
        // found; if progress_bar is absent, the chain stops with missingId equal to
        // R.id.progress_bar.
        var missingId = R.id.empty_text_layout
        val emptyTextView = ViewBindings.findChildViewById<View>(view, R.id.empty_text_layout)
        if (emptyTextView != null) {
            val emptyTextLayout = EmptyTextLayoutBinding.bind(emptyTextView)
            missingId = R.id.progress_bar
            val progressView = ViewBindings.findChildViewById<View>(view, R.id.progress_bar)
            if (progressView != null) {
                val progressBar = LoadingSpinnerBinding.bind(progressView)
                missingId = R.id.root_layout
                val rootLayout = ViewBindings.findChildViewById<CoordinatorLayout>(view, R.id.root_layout)
                if (rootLayout != null) {
                    missingId = R.id.search_layout
                    val searchLayout = ViewBindings.findChildViewById<CustomSearchLayout>(view, R.id.search_layout)
                    if (searchLayout != null) {
                        missingId = R.id.spinner_recycler_view
                        val recyclerView =
                            ViewBindings.findChildViewById<InsetAwareRecyclerView>(view, R.id.spinner_recycler_view)
                        if (recyclerView != null) {
                            missingId = R.id.toolbar_layout
                            val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar_layout)
                            if (toolbarView != null) {
                                val toolbarLayout = ToolbarBinding2.bind(toolbarView)
                                // The cast requires the layout root to be a RelativeLayout; any
                                // other root type throws ClassCastException here.
                                val root = view as RelativeLayout
                                binding = SpinnerBinding(
                                    root,
                                    emptyTextLayout,
                                    progressBar,
                                    rootLayout,
                                    searchLayout,
                                    recyclerView,
                                    toolbarLayout
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here keeps destroyed views
        // from being held.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33 and above the typed getSerializable overload is used, while older versions use
        // the untyped call with a safe cast; in both paths a missing or mismatched value gives
        // null.
        val spinnerProps = arguments?.let {
            NumberUtils.decimalFormat
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("expenseSpinnerProps", SpinnerProps::class.java)
            } else {
                it.getSerializable("expenseSpinnerProps") as? SpinnerProps
            }
        }
        // Without props there is nothing to show, so the fragment closes; otherwise the props are
        // stored so the uiState.value reads below can see them.
        if (spinnerProps == null) {
            dismiss()
        } else {
            viewModel.uiState.update { it.copy(spinnerProps = spinnerProps) }
        }

        binding?.apply {
            ViewCompat.setBackgroundTintList(
                rootView,
                ContextCompat.getColorStateList(mActivity, R.color.zb_expense_toolbar)
            )
            toolbarLayout.titleText.setText(viewModel.getLabel(mActivity))
        }

        binding?.apply {
            searchLayout.apply {
                hideBarcodeScanner()
                locked = true

                // This reads a single snapshot; later changes to canShowAdd are applied by the
                // observeState collector started further down.
                viewModel.uiState.value.spinnerProps?.let { props ->
                    setAddButtonVisible(props.canShowAdd)
                    if (props.canShowAdd) {
                        setAddClickListener { }
                    }
                }
            }
        }

        binding?.emptyTextLayout?.apply {
            image.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_zb_common_empty_state))
            text.setText(getString(R.string.no_result_found))
        }

        // Snapshot taken once, so the adapter's selectedId reflects the props present when the
        // view was created.
        val uiState = viewModel.uiState.value
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = SpinnerAdapter(
                selectedId = uiState.spinnerProps?.selectedEntry,
                onItemSelected = { entry ->
                    entityResultBundle.run {
                        entity = viewModel.getEntity()
                        value = entry.id
                        name = entry.title
                        // When the subtitle is null or blank, section keeps whatever value the
                        // bundle already held.
                        if (!entry.subtitle.isNullOrBlank()) {
                            section = entry.subtitle
                        }
                    }
                    onEntitySelected(viewModel.getEntity())
                    // The entry chosen is handed back to the form (UiStateLifecycleBlock).
                    viewModel.uiState.update { it.copy(selectedEntry = entry.listItem as? SpinnerListItem.Entry) }
                    setEntityToResultBundle(entityResultBundle, mActivity)
                }
            ).also { this@BaseSpinnerFragment.adapter = it }
        }

        binding?.apply {
            toolbarLayout.closeButton.setOnClickListener { dismiss() }
            // Every text change is forwarded to the view model as an OnSearchTextChanged event.
            searchLayout.attachTextListener(
                { viewModel.onEvent(SpinnerEvent.OnSearchTextChanged(it)) },
                false
            )
        }

        val uiStateFlow = viewModel.uiState
        // Launched in the view lifecycle scope, so the collector is cancelled with the view,
        // matching the lifetime of binding.
        viewLifecycleOwner.lifecycleScope.launch {
            observeState(uiStateFlow, { it.spinnerProps }) { props ->
                binding?.searchLayout?.setAddButtonVisible(props.canShowAdd)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch { UiStateLifecycleBlock(this@BaseSpinnerFragment, uiStateFlow)() }

        // Called last so both collectors are already running when the loaded data changes the
        // state.
        viewModel.loadData()
    }

    open fun onEntitySelected(entity: String) {
        /* no-op */
    }

    /**
     * Maps each state to a value, drops consecutive repeats, then drops nulls; props going A, A,
     * null, B call the collector for A and then for B.
     */
    suspend fun <T : Any> observeState(
        state: StateFlow<ExpenseSpinnerUIState>,
        mapping: (ExpenseSpinnerUIState) -> T?,
        collector: (T) -> Unit,
    ) {
        state.map { mapping(it) }
            .distinctUntilChanged()
            .filterNotNull()
            .collectLatest { collector(it) }
    }
}
