/*
 * Lists the company's reporting tags, each with a spinner of its options, and returns one chosen
 * option per tag as the activity result. onCreate either loads tags and their options from the
 * content provider or restores them from saved state. It then applies any option ids passed in the
 * "tags" extra and builds one row per tag, in list order. Each row's spinner gets its row index as
 * view id. updateSelectedTagOptions reads the spinners back into reportingTags by that same index,
 * so rows and list entries must stay aligned; it runs before saving state and before returning the
 * result.
 */
package com.zoho.invoice.ui

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.loader.content.CursorLoader
import androidx.viewbinding.ViewBindings
import app.constants.Constants
import app.databinding.AssociateTagBinding
import app.databinding.ToolbarBinding3
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag
import com.zoho.invoice.modules.transactions.common.create.handlers.reportingTag.model.ReportingTag
import com.zoho.invoice.modules.transactions.common.create.handlers.reportingTag.model.ReportingTagOption
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.util.NumberUtils

class AssociateTagActivity : DefaultActivity() {
    lateinit var binding: AssociateTagBinding
    /**
     * Holds one entry per displayed row, in the same order as the rows; each entry's tagOptions
     * begins with the "none" option added in onCreate.
     */
    lateinit var reportingTags: ArrayList<ReportingTag>

    override fun onCreate(savedInstanceState: Bundle?) {
        val pref = getSharedPreferences("UserPrefs", MODE_PRIVATE)
        // The theme is applied before super.onCreate and before inflation so views pick it up; any
        // stored value other than "bankbiz_theme" gets the grey theme.
        setTheme(when (pref.getString("app_theme", "grey_theme")) {
            "bankbiz_theme" -> R.style.Bankbiz_Theme_Without_Action_Bar
            "grey_theme" -> R.style.Grey_Theme_Without_Action_Bar
            else -> R.style.Grey_Theme_Without_Action_Bar
        })

        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The binding is assembled by hand here; if either required child view is absent, a
        // NullPointerException naming the resource id is thrown.
        val rootView = layoutInflater.inflate(R.layout.associate_tag, null, false)
        val reportingTagRoot = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.reporting_tag_root)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.reporting_tag_root))
        val toolbarView = ViewBindings.findChildViewById<View>(rootView, R.id.tool_bar)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tool_bar))
        val rootLayout = rootView as LinearLayout
        binding = AssociateTagBinding(rootLayout, reportingTagRoot, ToolbarBinding3.bind(toolbarView))
        setContentView(rootLayout)

        setSupportActionBar(binding.toolbarBinding.toolbarRoot)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarBinding.toolbarRoot.title = getString(R.string.associate_tags)

        if (savedInstanceState == null) {
            // The query runs synchronously through loadInBackground and is filtered to the current
            // company ID.
            val cursor = CursorLoader(applicationContext, ManufacturingContract.ReportingTags.contentUri, null, "companyID=?", arrayOf(FinanceUtil.getCompanyID()), null).loadInBackground()
            reportingTags = ArrayList()
            while (cursor?.moveToNext() == true) {
                val reportingTag = ReportingTag(cursor)
                // A tag with a null tagId is queried with an empty string as its tag_id.
                val tagOptionsCursor = CursorLoader(applicationContext, ManufacturingContract.ReportingTagOptions.contentUri, null, "companyID=? AND tag_id=?", arrayOf(FinanceUtil.getCompanyID(), reportingTag.tagId ?: ""), null).loadInBackground()
                val tags = ArrayList<ReportingTagOption>()
                // A "none" option with an empty id is placed at position 0, so three stored
                // options become a four-entry spinner and position 0 means no option.
                val defaultTagOption = ReportingTagOption()
                defaultTagOption.tagOptionName = getString(R.string.zohoinvoice_android_item_none)
                defaultTagOption.tagOptionId = ""
                tags.add(defaultTagOption)
                while (tagOptionsCursor!!.moveToNext()) {
                    tags.add(ReportingTagOption(tagOptionsCursor))
                }
                tagOptionsCursor.close()
                reportingTag.tagOptions = tags
                reportingTags.add(reportingTag)
            }
            cursor?.close()

            // Each passed SelectedReportingTag copies its option id onto every loaded tag with the
            // same tagId; passed tags with no match are ignored, and for duplicate tagIds the
            // later one wins.
            if (intent.getSerializableExtra("tags") != null) {
                val df = NumberUtils.decimalFormat
                // From API 33 the typed getSerializableExtra overload is used; older versions use
                // the untyped call with a safe cast.
                val tempTags: ArrayList<SelectedReportingTag>? = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("tags", ArrayList::class.java) as ArrayList<SelectedReportingTag>?
                } else {
                    intent.getSerializableExtra("tags") as? ArrayList<SelectedReportingTag>
                }

                tempTags?.forEach { tag ->
                    reportingTags.forEach { reportingTag ->
                        if (reportingTag.tagId == tag.tagId) {
                            reportingTag.tagOptionID = tag.tagOptionId
                        }
                    }
                }
            }
        } else {
            // Restoring skips both queries; the saved list already holds the options and the
            // tagOptionID captured in onSaveInstanceState.
            reportingTags = savedInstanceState.getSerializable("reportingTags") as ArrayList<ReportingTag>
        }

        binding.reportingTagRoot.removeAllViews()
        val tagsCount = reportingTags.size

        // The empty-state message is set only when there are no tags.
        val emptyView = findViewById<TextView>(R.id.emptytext)!!
        if (tagsCount == 0) {
            emptyView.text = rsrc.getString(R.string.empty_reporting_tag)
        }

        for (index in 0 until tagsCount) {
            val root = binding.reportingTagRoot
            val reportTag = reportingTags[index]
            val itemView = layoutInflater.inflate(R.layout.associate_tag_item, null, false)
            val tagName = ViewBindings.findChildViewById<TextView>(itemView, R.id.tag_name)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tag_name))
            val tagValue = ViewBindings.findChildViewById<Spinner>(itemView, R.id.tag_value)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tag_value))
            val itemLayout = itemView as LinearLayout
            tagName.text = reportTag.tagName
            val options = reportTag.tagOptions
            // Names keep the order of tagOptions, so a spinner position equals an index into
            // tagOptions; a null options list gives an empty spinner.
            val optionsName = options?.let { tagOptions -> (0 until tagOptions.size).map { tagOptions[it].tagOptionName } } ?: ArrayList()
            tagValue.adapter = ArrayAdapter(this@AssociateTagActivity, android.R.layout.simple_spinner_dropdown_item, optionsName)
            // updateSelectedTagOptions and the selection step below look the spinner up by this
            // index.
            tagValue.id = index

            // For tagOptionID "b" with options [none, a, b], the loop selects position 2; an empty
            // id or no match leaves position 0, the "none" option.
            if (!TextUtils.isEmpty(reportTag.tagOptionID) && reportTag.tagOptions != null) {
                for ((optIndex, option) in reportTag.tagOptions!!.withIndex()) {
                    if (option.tagOptionId.equals(reportTag.tagOptionID)) {
                        itemLayout.findViewById<Spinner>(index)!!.setSelection(optIndex)
                        break
                    }
                }
            }
            root.addView(itemLayout)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The Save item gets no explicit id, so onOptionsItemSelected treats any item other than
        // home as Save.
        menu?.add(getString(R.string.save))?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else {
            updateSelectedTagOptions()
            val returnIntent = intent
            // The launching intent is reused, so its extras travel back along with the result;
            // null ids and names become empty strings.
            returnIntent.putExtra(Constants.selectedReportingTagsKey, ArrayList(reportingTags.map { SelectedReportingTag(tagId = it.tagId.orEmpty(), tagOptionId = it.tagOptionID.orEmpty(), tagOptionName = it.tagOptionName.orEmpty(), preferenceOptionID = it.preferenceOptionID) }))
            // view_index is echoed back unchanged so the caller can tell which of its rows the
            // result belongs to.
            if (intent.hasExtra("view_index")) {
                returnIntent.putExtra("view_index", intent.getIntExtra("view_index", -1))
            }
            setResult(RESULT_OK, returnIntent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Spinner choices are copied into the list first, because onCreate rebuilds the rows from
        // this list rather than from view state.
        updateSelectedTagOptions()
        outState.putSerializable("reportingTags", reportingTags)
    }

    // Each item's spinner carries its row index as view id
    fun updateSelectedTagOptions() {
        // Row i is assumed to belong to reportingTags[i]; a missing spinner counts as position 0,
        // which maps to the "none" option's empty id.
        val totalChildCount = binding.reportingTagRoot?.childCount ?: 0
        for (index in 0 until totalChildCount) {
            val itemViewBinding = binding.reportingTagRoot?.getChildAt(index)
            val selectedPosition = itemViewBinding?.findViewById<Spinner>(index)?.selectedItemPosition
            // Position 2 yields tagOptions[2].tagOptionId; a position outside tagOptions, or null
            // tagOptions, sets tagOptionID to null.
            reportingTags[index].tagOptionID = reportingTags[index].tagOptions?.getOrNull(selectedPosition ?: 0)?.tagOptionId
        }
    }
}
