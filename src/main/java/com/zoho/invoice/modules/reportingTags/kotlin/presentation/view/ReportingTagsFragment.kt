/*
 * Reads the chosen tags from the "reporting_tags_props" argument and asks the view model to load
 * the organisation's tags with them. It then builds rows from the view model's state, which it
 * collects while the view is started. Each row is a label, starred when the tag is mandatory, and
 * a spinner whose picks go back to the view model. The rows are rebuilt only when the tag list
 * itself changes, so a pick never recreates the spinners.
 */
package com.zoho.invoice.modules.reportingTags.kotlin.presentation.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.apptics.appupdates.ActionClickListener
import com.zoho.apptics.appupdates.FragmentClickListener
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.ReportingTagData
import com.zoho.invoice.modules.reportingTags.kotlin.domain.model.ReportingTagsProps
import com.zoho.invoice.modules.reportingTags.kotlin.presentation.viewmodel.ReportingTagsViewModel
import kotlinx.coroutines.launch
import reportingtags.ReportingTagsState

/**
 * The reporting tags sheet: one choice per tag of the organisation. Done checks that every
 * mandatory tag has a choice and hands the choices back under "reporting_tags"; the close button
 * leaves them as they were.
 */
class ReportingTagsFragment : HiltReportingTagsFragment() {

    val viewModel: ReportingTagsViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; showTags does nothing while it is null.
     */
    private var tagsContainer: LinearLayout? = null
    /**
     * The tag list the rows were last built from. It is compared by equality so that state updates
     * which change only the choices don't rebuild the rows.
     */
    private var shownTags: List<ReportingTagData>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.reporting_tags_fragment, container, false)
        tagsContainer = view.findViewById(R.id.reporting_tags_container)
        view.findViewById<View>(R.id.done_button).setOnClickListener(FragmentClickListener(3, this))
        view.findViewById<View>(R.id.close_button).setOnClickListener(ActionClickListener(this, 3))
        return view
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the typed getSerializable is used. Older versions use the deprecated untyped
        // call with a safe cast, which the DEPRECATION suppression covers. Missing or mistyped
        // props give an empty selection.
        val props = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("reporting_tags_props", ReportingTagsProps::class.java)
        } else {
            arguments?.getSerializable("reporting_tags_props") as? ReportingTagsProps
        }
        viewModel.loadTags(props?.selectedReportingTags.orEmpty())
        // Shown as a sheet, it stays expanded: dragging or collapsing it puts it back.
        (dialog as? BottomSheetDialog)?.behavior?.let {
            @Suppress("UNCHECKED_CAST")
            val behavior = it as BottomSheetBehavior<View>
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(ExpandOnSettleCallback(behavior))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts with the latest
            // state when the view starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { showTags(it) }
            }
        }
    }

    /** Builds a row per tag once the tags are loaded; later choices only update the state. */
    private fun showTags(state: ReportingTagsState) {
        val container = tagsContainer ?: return
        if (shownTags == state.reportingTags) return
        shownTags = state.reportingTags
        container.removeAllViews()
        for (tag in state.reportingTags) {
            val label = TextView(requireContext())
            label.text = if (tag.isMandatory) tag.tagName + "*" else tag.tagName
            container.addView(label)
            val spinner = Spinner(requireContext())
            // Position 0 is "None"; the options follow from position 1.
            val names = listOf(getString(R.string.zb_reporting_tag_none)) + tag.options.map { it.tagOptionName }
            spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, names)
            val selectedId = state.selectedTags[tag.tagId]?.tagOptionId
            // indexOfFirst gives -1 when no option or an unknown option is chosen, so adding 1
            // lands on None at position 0. With options A and B and B chosen, the position is 2.
            spinner.setSelection(tag.options.indexOfFirst { it.tagOptionId == selectedId } + 1)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The spinner position minus one is the index in tag.options, so None passes
                    // -1.
                    viewModel.selectOption(tag, position - 1)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            container.addView(spinner)
        }
    }

    override fun onDestroyView() {
        tagsContainer = null
        // Resetting this makes a recreated view build its rows even when the tag list is
        // unchanged.
        shownTags = null
        super.onDestroyView()
    }
}
