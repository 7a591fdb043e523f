/*
 * Shows a searchable bottom-sheet list of choices, built entirely from the fragment arguments, and
 * lets the user pick one or several entries or type a custom one. onCreateView binds the layout by
 * hand, and onViewCreated then fills the state: it reads the flags, builds items, searchResults
 * and suggestions from serialized objects, string lists or the database, and records the
 * preselected values. Those values are matched against either ids or display text, depending on
 * selectionById. The adapter is rebuilt on every refresh with the matching rows marked. When a
 * known master data type is given, the list is filled afterwards by a coroutine tied to the view
 * lifecycle.
 */
package com.zoho.invoice.handler.spinner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.stripe.cots.activity.screen.collection.a_2
import com.zoho.erp.manufacturing.R
import com.zoho.finance.gps.activity.MileageGpsMultiClickListener
import com.zoho.finance.gps.activity.MileageGpsSwitchClickListener
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularEditText
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.insets.InsetAwareLinearLayout
import com.zoho.finance.views.insets.InsetAwareRecyclerView
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.model.common.CommonSpinnerObj
import com.zoho.invoice.ui.voiceInput.data.MasterDataCacheProvider
import com.zoho.invoice.ui.voiceInput.data.MasterDataType
import com.zoho.invoice.util.NumberUtils
import app.constants.Constants
import database.DatabaseAccessor
import app.databinding.CommonSpinnerLayoutBinding
import insets.InsetsUtils
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

/**
 * Every setting is read from the arguments in onViewCreated, so create instances through
 * newInstance with a bundle; title and entity are lateinit and only assigned there.
 */
class CommonSpinnerBottomSheet : BaseFragment() {
    lateinit var title: String
    lateinit var entity: String
    /**
     * When true, preselected values and lookups compare against CommonSpinnerObj.id; otherwise
     * they compare against primaryText.
     */
    var selectionById: Boolean = false
    var isCustomEntriesAllowed: Boolean = false
    var isMultiSelectAllowed: Boolean = false
    var isMultiLineAllowed: Boolean = false
    var buttonText: String? = null
    var binding: CommonSpinnerLayoutBinding? = null

    override val shouldApplyBottomSheetInsetsInRoot: Boolean
        get() = false

    var dbAccessor: DatabaseAccessor? = null
    var fetchFromDb: Boolean = false
    var masterDataType: String? = null

    @get:ColorRes
    var toolbarColorRes: Int = R.color.zb_filter_header_bg

    /**
     * Holds preselected values as ids or texts depending on selectionById. It is replaced by a
     * list in multi-select mode and gets a single appended value otherwise.
     */
    var selectedFilters: ArrayList<String>? = ArrayList()
    /**
     * The full list of choices. searchResults holds the rows currently shown while searching, and
     * suggestions holds the suggested entries.
     */
    var items: ArrayList<CommonSpinnerObj>? = ArrayList()
    var suggestions: ArrayList<CommonSpinnerObj>? = ArrayList()

    var searchResults: ArrayList<CommonSpinnerObj>? = ArrayList()

    /**
     * Registered on the search field at the end of onViewCreated, after any prefilled custom text
     * is set.
     */
    val textWatcher: SpinnerFilterWatcher = SpinnerFilterWatcher(this)

    companion object {
        fun newInstance(bundle: Bundle): CommonSpinnerBottomSheet =
            CommonSpinnerBottomSheet().apply { arguments = bundle }

        /**
         * Generic utility to convert string lists to CommonSpinnerObj lists
         */
        fun convertToSpinnerObjects(
            target: ArrayList<CommonSpinnerObj>?,
            source: ArrayList<String>,
        ) {
            // Ids are 1-based positions in the source, so ["Cash", "Card"] becomes ids "1" and
            // "2". The objects are appended to whatever target already holds, and nothing is added
            // when target is null.
            source.forEachIndexed { index, string ->
                val commonObj =
                    CommonSpinnerObj().apply {
                        id = (index + 1).toString()
                        primaryText = string
                    }
                target?.add(commonObj)
            }
        }
    }

    /**
     * Loads data from the database when fetchFromDb is true
     */
    fun loadItemsFromDb(): ArrayList<CommonSpinnerObj> {
        // Requires dbAccessor, which onViewCreated creates only when fetch_data_from_db is true;
        // entity names the stored object type to read.
        val dbItems =
            dbAccessor?.let {
                val params = mapOf("is_common_spinner_type_required" to true)
                it.getObjectArrayFromDB(
                    entity,
                    args = params,
                )
            }
        // Unchecked cast: the accessor's result is taken to be a list of CommonSpinnerObj.
        return dbItems as ArrayList<CommonSpinnerObj>
    }

    /**
     * Returns the index of the first matching row, -1 when nothing matches, or null when the list
     * itself is null. For example, with selectionById false, "Card" in [Cash, Card] gives 1.
     */
    fun findItemPosition(
        value: String?,
        sourceList: ArrayList<CommonSpinnerObj>?,
    ): Int? = if (selectionById) {
        sourceList?.indexOfFirst { it.id == value }
    } else {
        sourceList?.indexOfFirst { it.primaryText == value }
    }

    fun setupRecyclerView() {
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            val adapter =
                CommonSpinnerAdapter(
                    items ?: ArrayList(),
                    this@CommonSpinnerBottomSheet,
                    isMultiSelectAllowed,
                    isMultiLineAllowed,
                )
            // Selected positions are recorded before the adapter is attached, so the first layout
            // already shows them as checked.
            selectedFilters?.forEach { filterValue ->
                val pos = findItemPosition(filterValue, items) ?: -1
                if (pos != -1) {
                    adapter.selectedPositions.add(pos)
                }
            }
            // Only the first preselected value is scrolled to, even in multi-select mode.
            this.adapter = adapter
            // Handle initial scroll to first selected item
            selectedFilters
                ?.takeIf { it.isNotEmpty() }
                ?.get(0)
                ?.let { filterValue ->
                    val pos = findItemPosition(filterValue, items) ?: -1
                    if (pos != -1) {
                        scrollToPosition(pos)
                    }
                }
        }
    }

    /** Hides the soft keyboard that the search field opened. */
    fun hideKeyboard() {
        // Uses the search field's window token, so it does nothing once the binding has been
        // cleared.
        binding?.searchView?.let {
            (mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * The empty-state layout and the list container are always shown exclusively of each other.
     */
    fun toggleEmptyState(showEmpty: Boolean) {
        binding?.apply {
            emptyStateLayout.isVisible = showEmpty
            filterSelectionLayout.isVisible = !showEmpty
        }
    }

    fun toggleLoadingState(isLoading: Boolean) {
        binding?.loadingProgress?.isVisible = isLoading
        // Turning loading off only hides the progress bar; the caller then has to restore the list
        // or the empty state, for example with toggleEmptyState.
        if (isLoading) {
            binding?.emptyStateLayout?.isVisible = false
            binding?.filterSelectionLayout?.isVisible = false
        }
    }

    /**
     * Builds a fresh adapter over either the search results or the full list, so selection has to
     * be recomputed each time.
     */
    fun refreshAdapter(isSearch: Boolean) {
        val adapter = if (isSearch) {
            // Each branch shows the empty state for the rows it lists.
            toggleEmptyState(searchResults.isNullOrEmpty())
            CommonSpinnerAdapter(searchResults ?: ArrayList(), this, isMultiSelectAllowed, isMultiLineAllowed)
        } else {
            toggleEmptyState(items.isNullOrEmpty())
            CommonSpinnerAdapter(items ?: ArrayList(), this, isMultiSelectAllowed, isMultiLineAllowed)
        }
        // Positions are looked up in the list actually shown, because indices differ between the
        // two lists. For example, with items [A, B, C] and search results [C], a selected C is
        // marked at 0 rather than 2.
        selectedFilters?.forEach { filterValue ->
            val pos = if (isSearch) {
                findItemPosition(filterValue, searchResults) ?: -1
            } else {
                findItemPosition(filterValue, items) ?: -1
            }
            if (pos != -1) {
                adapter.selectedPositions.add(pos)
            }
        }
        binding?.recyclerView?.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is assembled manually from looked-up child views, not through the generated
        // inflate method.
        val view = inflater.inflate(R.layout.common_spinner_layout, container, false)

        // Every required child view must be present in the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val addButton =
            ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.add_button)
                ?: missingView(R.id.add_button)
        val cancelSearch =
            ViewBindings.findChildViewById<ImageView>(view, R.id.cancel_search)
                ?: missingView(R.id.cancel_search)
        val createNewItemButton =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.create_new_item_button)
                ?: missingView(R.id.create_new_item_button)
        val doneActionButton =
            ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.done_action_button)
                ?: missingView(R.id.done_action_button)
        val emptyStateLayout =
            ViewBindings.findChildViewById<InsetAwareLinearLayout>(view, R.id.empty_state_layout)
                ?: missingView(R.id.empty_state_layout)
        val filterSelectionLayout =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.filter_selection_layout)
                ?: missingView(R.id.filter_selection_layout)
        val loadingProgress =
            ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading_progress)
                ?: missingView(R.id.loading_progress)
        val recyclerView =
            ViewBindings.findChildViewById<InsetAwareRecyclerView>(view, R.id.recyclerView)
                ?: missingView(R.id.recyclerView)
        // search_layout is only checked for presence; it is not passed into the binding.
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.search_layout) == null) {
            missingView(R.id.search_layout)
        }
        val searchView =
            ViewBindings.findChildViewById<RobotoRegularEditText>(view, R.id.search_view)
                ?: missingView(R.id.search_view)
        val titleView =
            ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.title)
                ?: missingView(R.id.title)

        // The root must be a LinearLayout, otherwise the cast throws.
        binding =
            CommonSpinnerLayoutBinding(
                view as LinearLayout,
                addButton,
                cancelSearch,
                createNewItemButton,
                doneActionButton,
                emptyStateLayout,
                filterSelectionLayout,
                loadingProgress,
                recyclerView,
                searchView,
                titleView,
            )
        InsetsUtils.applyInsets(doneActionButton, 13, true)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held; all later binding?.
        // calls then do nothing.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        arguments?.apply {
            fetchFromDb = getBoolean("fetch_data_from_db", false)
            if (fetchFromDb) {
                dbAccessor = DatabaseAccessor(mActivity.applicationContext)
            }
            title = getString("title").orEmpty()
            entity = getString("entity").orEmpty()
            isCustomEntriesAllowed = getBoolean("is_custom_entries_allowed", false)
            isMultiSelectAllowed = getBoolean("is_multi_select_allowed", false)
            selectionById = getBoolean("selection_by_id", false)
            buttonText = getString("button_text").orEmpty()
            isMultiLineAllowed = getBoolean("is_multi_line_allowed", false)
            masterDataType = getString("master_data_type")
            toolbarColorRes = getInt("toolbar_color_res", R.color.zb_filter_header_bg)
            // Bundle has no getString(Int), so the fallback resolves to the fragment's resource
            // lookup and shows the default search hint.
            binding?.searchView?.hint = getString("hint_text") ?: getString(R.string.zb_search_hint)

            // With selectionById, the lists arrive as serialized CommonSpinnerObj lists or come
            // from the database; otherwise they arrive as plain strings and get positional ids.
            if (selectionById) {
                suggestions =
                    getSerializable("suggestion_list") as? ArrayList<CommonSpinnerObj>
                        ?: arrayListOf()

                // Only populate here when no masterDataType is configured
                if (masterDataType == null) {
                    // items and searchResults are each loaded by their own call, one read per
                    // list.
                    items =
                        if (fetchFromDb) {
                            loadItemsFromDb()
                        } else {
                            getSerializable(Constants.itemsKey) as? ArrayList<CommonSpinnerObj>
                        }

                    searchResults =
                        if (fetchFromDb) {
                            loadItemsFromDb()
                        } else {
                            getSerializable(Constants.itemsKey) as? ArrayList<CommonSpinnerObj>
                        }
                }
            } else {
                // These append to the field lists, which start out empty.
                convertToSpinnerObjects(
                    suggestions,
                    getStringArrayList("suggestion_list") ?: arrayListOf(),
                )
                convertToSpinnerObjects(
                    items,
                    getStringArrayList(Constants.itemsKey) ?: arrayListOf(),
                )
                convertToSpinnerObjects(
                    searchResults,
                    getStringArrayList(Constants.itemsKey) ?: arrayListOf(),
                )
            }
            // Multi-select takes the whole list under selectedFilter, while single-select reads
            // the same key as one string.
            if (isMultiSelectAllowed) {
                selectedFilters = getStringArrayList("selectedFilter") ?: arrayListOf()
            } else {
                selectedFilters?.add(getString("selectedFilter").orEmpty())
            }
        }

        binding?.root?.let {
            // Tints the sheet's root background with the requested color resource, which defaults
            // to the filter header color.
            ViewCompat.setBackgroundTintList(it, ContextCompat.getColorStateList(mActivity, toolbarColorRes))
        }

        binding?.title?.text = title
        val buttonText = buttonText
        // A custom label replaces the layout's button text only when it is non-null and passes
        // NumberUtils.hasText.
        if (buttonText != null && NumberUtils.hasText(buttonText)) {
            binding?.doneActionButton?.text = buttonText
        }

        // Keeps the sheet at least three quarters of the screen tall; for example, a 2000 px
        // display gives a minimum of 1500 px.
        binding?.root?.minimumHeight = (resources.displayMetrics.heightPixels * 0.75).toInt()

        // A preselected value that matches no item is treated as an earlier custom entry and is
        // placed in the search field. A value that does match an item leaves the field empty.
        if (isCustomEntriesAllowed) {
            selectedFilters
                ?.takeIf { it.isNotEmpty() }
                ?.get(0)
                ?.let { selectedValue ->
                    // Look up the display name of the selected entry
                    val displayText =
                        if (selectionById) {
                            // Find the item by ID and get its display name
                            val item = items?.find { it.id == selectedValue }
                            item?.primaryText
                        } else {
                            val item = items?.find { it.primaryText == selectedValue }
                            item?.primaryText
                        }

                    if (displayText.isNullOrBlank()) {
                        binding?.searchView?.setText(selectedValue)
                    }
                }

            binding?.apply {
                addButton.isVisible = true

                // Enable the add button only when the search field has text
                val initialText = searchView.text?.toString().orEmpty()
                addButton.apply {
                    isEnabled = initialText.isNotEmpty()
                    setAlpha(if (initialText.isNotEmpty()) 1.0f else 0.3f)
                }
            }
        }

        // The done button appears only in multi-select mode, where picking a row does not end the
        // selection.
        if (isMultiSelectAllowed) {
            binding?.doneActionButton?.isVisible = true
        }

        // Reflects the full list at startup; when a master data type is set, the loading state
        // below hides both layouts again.
        toggleEmptyState(items.isNullOrEmpty())
        binding?.searchView?.addTextChangedListener(textWatcher)
        // The clear icon empties the search; the add button hands the typed text back as a custom
        // entry.
        binding?.cancelSearch?.setOnClickListener(MileageGpsSwitchClickListener(this, 1))
        binding?.addButton?.setOnClickListener(MileageGpsMultiClickListener(this, 1))
        binding?.createNewItemButton?.setOnClickListener { }
        binding?.doneActionButton?.setOnClickListener(a_2(this, 1))

        // Must run after selectedFilters and items are filled, so the initial adapter can mark and
        // scroll to the preselected rows.
        setupRecyclerView()

        masterDataType?.let { type ->
            val masterDataCacheType =
                runCatching { MasterDataType.valueOf(type) }.getOrNull()
            if (masterDataCacheType != null) {
                val cacheProvider =
                    EntryPointAccessors.fromApplication(
                        mActivity.applicationContext,
                        MasterDataCacheProvider::class.java,
                    )
                val cache = cacheProvider.provide()
                // Loading is shown before the coroutine starts. The coroutine runs in the view
                // lifecycle scope, so it is cancelled when the view is destroyed.
                toggleLoadingState(true)
                viewLifecycleOwner.lifecycleScope.launch {
                    this@CommonSpinnerBottomSheet.loadFromMasterDataCache(cache, masterDataCacheType)
                }
            }
        }
    }
}
