@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Runs one of several callbacks chosen by the action code fixed at construction, casting the
 * stored target and the call argument to whatever types that branch needs. Some branches hand both
 * values to a static helper and return its result. Others act on a view model, chip list state,
 * listener, fragment or keyboard controller and return Unit. The largest branch fills a details
 * sub-module fragment: it picks the list data, installs a RecyclerView layout manager once, then
 * builds tabs or a warehouse filter spinner by module type before loading data. Any code outside 0
 * to 8 falls through to the HCaptcha handler.
 */
package androidx.compose.foundation.layout

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ArrayAdapter
import androidx.compose.material3.internal.ChildSemanticsNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.camera.core.impl.z
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.finance.commentsandhistory.richtext.viewmodel.RichTextViewModel
import com.finance.commentsandhistory.richtext.viewmodel.FormatAction
import com.google.android.flexbox.FlexboxLayoutManager
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.core.bbpos.hardware.api.SurchargeConsentResult
import com.stripe.hcaptcha.HCaptcha
import com.stripe.hcaptcha.HCaptchaException
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.SelectableChipItem
import com.zoho.finance.core.ui.components.ChipListState
import com.zoho.invoice.model.items.WarehouseLocation
import com.zoho.invoice.modules.common.details.subModules.DetailsSubModuleFragment
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.creation.ExpenseTypeConfig
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseViewModel
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.WarehouseFieldResolver
import com.zoho.invoice.modules.common.list.ListDividerDecoration
import hd.FieldSelectionEvent
import util.CachedKeySet
import kotlinx.coroutines.flow.update

/**
 * Each instance holds only the target and the action code, so one class serves many call sites; if
 * target or p1 does not match the types the chosen branch casts to, invoke throws
 * ClassCastException.
 */
class MultiActionCallback(val target: Any?, val action: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (action) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.layout.FlowRowOverflow\$Companion", "expandIndicator\$lambda\$0", target as Function3<*, *, *, *>, p1 as FlowLayoutOverflowState)
            1 -> return app.lambda.libraryLambda("androidx.compose.material3.internal.ChildSemanticsNode", "applySemantics\$lambda\$1", target as SemanticsPropertyReceiver, p1 as TraversableNode)
            2 -> {
                (target as RichTextViewModel).onEvent(FormatAction.DisplayInPortal(p1 as Boolean))
                return Unit
            }
            3 -> return DeviceListenerRegistryImpl.s(target as SurchargeConsentResult, p1 as DeviceListenerWrapper)
            4 -> {
                // The state is not changed in place: a new list without every item whose id equals
                // the tapped item's id goes to onChange, and if nothing matches, a list with the
                // same contents is passed.
                val chipListState = target as ChipListState
                val item = p1 as SelectableChipItem
                chipListState.onChange(
                    chipListState.items.filterNot { it.id == item.id }
                )
                return Unit
            }
            5 -> {
                val targetObject = target as Function1<Any?, Unit>
                val query = p1 as String
                // The query event is always sent first; an empty query also sends
                // CustomModuleSelection, so clearing the text gives two events in that order.
                targetObject.invoke(
                    FieldSelectionEvent.QueryWrapper(query)
                )
                if (query.isEmpty()) {
                    targetObject.invoke(FieldSelectionEvent.CustomModuleSelection)
                }
                return Unit
            }
            6 -> {
                val fragment = target as DetailsSubModuleFragment
                // A map entry keyed by the fragment's module type wins, then the view model's
                // cached sub-module data; with neither, or a null map, dataList keeps its earlier
                // value.
                val dataMap = p1 as Map<String, ArrayList<Any>>?
                if (dataMap?.containsKey(fragment.moduleType) == true){
                    fragment.dataList =
                        dataMap[fragment.moduleType] as ArrayList<*>?
                }else{
                    if (fragment.viewModel.subModuleData.containsKey(fragment.moduleType)) {
                        fragment.dataList =
                            fragment.viewModel.subModuleData[fragment.moduleType]
                    }
                }
                // The layout manager is installed only while none is set, so repeat calls do not
                // stack another ListDividerDecoration decoration or swap managers.
                if (fragment.binding?.recyclerView?.layoutManager == null) {
                    fragment.binding?.recyclerView?.setHasFixedSize(true)

                    // Serial numbers use a flexbox layout, and fixed size is turned back off here,
                    // overriding the true set just above.
                    if (fragment.moduleType == "item_serial_numbers") {
                        val layoutManager = FlexboxLayoutManager(fragment.mActivity)
                        layoutManager.w(0)
                        fragment.binding?.recyclerView?.setHasFixedSize(false)
                        fragment.binding?.recyclerView?.setLayoutManager(layoutManager)
                    } else {
                        val layoutManager = LinearLayoutManager(fragment.mActivity)
                        fragment.binding?.recyclerView?.setLayoutManager(layoutManager)
                        // The divider gets the 15dp dimension only for transaction line items and
                        // the 0dp dimension for every other module.
                        fragment.binding?.recyclerView?.addItemDecoration(
                            ListDividerDecoration(
                                fragment.mActivity,
                                if (fragment.moduleType == "transaction_line_items")
                                    R.dimen.zb_dimen_15dp
                                else
                                    R.dimen.zb_dimen_0dp,
                                14,
                                false
                            )
                        )
                    }
                }
                // Every branch ends with restorePersistedDetails; bundles, subscription invoices,
                // batches and serial numbers call the presenter's loadData, while any other module
                // calls refreshList.
                when (fragment.moduleType) {
                    "item_bundles" -> {
                        // A missing or non-Boolean argument counts as false, and then the tab
                        // container is not made visible and no tabs are added.
                        val isBoxingExist: Boolean = fragment.arguments?.getSerializable("isBoxingExist") as? Boolean ?: false
                        if (isBoxingExist) {
                            fragment.binding?.tabContainer?.visibility = View.VISIBLE
                            val tabLayout = fragment.binding?.tabLayout
                            tabLayout?.j()?.let {
                                it.b(fragment.getString(R.string.zb_assemblies))
                                // The first tab is always added as selected; the second passes a
                                // flag taken from tabLayout.b_3 instead.
                                tabLayout.b(
                                    it,
                                    true
                                )
                            }
                            tabLayout?.j()?.let {
                                it.b(fragment.getString(R.string.zb_boxes))
                                tabLayout.b(
                                    it,
                                    tabLayout.b_3.isEmpty()
                                )
                            }
                            // Once both tabs are added they are fetched by position 0 and 1 and
                            // given the spinner item layout and their titles again.
                            tabLayout?.i(0)?.let {
                                it.a(R.layout.spinner_item_without_drawable)
                                it.b(fragment.getString(R.string.zb_assemblies))
                            }
                            tabLayout?.i(1)?.let {
                                it.a(R.layout.spinner_item_without_drawable)
                                it.b(fragment.getString(R.string.zb_boxes))
                            }
                            // The selection listener is attached only after both tabs and their
                            // layouts exist.
                            tabLayout?.a(fragment.tabSelectedListener)
                        }
                        fragment.mDetailsSubModulePresenter.loadData()
                        fragment.restorePersistedDetails()
                    }
                    "subscription_invoices" -> {
                        fragment.mDetailsSubModulePresenter.loadData()
                        fragment.restorePersistedDetails()
                    }
                    "item_batch_details", "item_serial_numbers" -> {
                        // The filter row is shown only when filterItems is non-empty; otherwise
                        // the filter views are left as they are, but data still loads.
                        if (fragment.filterItems != null && fragment.filterItems!!.size > 0) {
                            fragment.binding?.filterLayout?.visibility = View.VISIBLE
                            fragment.binding?.let { binding ->
                                // The flag is resolved on first use and cached afterwards
                                if (WarehouseFieldResolver.showWarehouseLocation == null) {
                                    if (z.d(InvoiceUtil.appContext)) {
                                        CachedKeySet.keys
                                    }
                                    WarehouseFieldResolver.showWarehouseLocation = false
                                }
                                // The label uses the warehouse location string only when the flag
                                // is true; a null flag counts as false.
                                binding.filterLabel.setText(
                                    if (WarehouseFieldResolver.showWarehouseLocation ?: false)
                                        fragment.mActivity.getString(R.string.zohoinvoice_warehouse_location)
                                    else
                                        fragment.mActivity.getString(R.string.warehouse)
                                )
                            }
                            // Position 0 is always the All entry, followed by the location name of
                            // each WarehouseLocation; other items and null names are skipped. With
                            // filterItems [North, null name, South], the list is [All, North,
                            // South], so spinner position p matches filterItems[p - 1] only when
                            // nothing was skipped.
                            val list = ArrayList<String?>()
                            list.add(fragment.getString(R.string.zb_all))
                            for (warehouseLocation in fragment.filterItems!!) {
                                if (warehouseLocation is WarehouseLocation) {
                                    warehouseLocation.locationName?.let {
                                        list.add(
                                            it
                                        )
                                    }
                                }
                            }
                            val filterAdapter = ArrayAdapter(
                                fragment.mActivity,
                                R.layout.spinner_item_without_drawable, list
                            )
                            filterAdapter.setDropDownViewResource(R.layout.zf_spinner_dropdown_item)
                            fragment.binding?.filterSpinner?.adapter = filterAdapter
                            // Position 0, the All entry, is selected without animation before the
                            // selection listener is attached.
                            fragment.binding?.filterSpinner?.setSelection(0, false)

                            val background: Drawable? = fragment.binding?.filterSpinnerContainer?.getBackground()
                            // The 3-pixel black stroke is set only when the container background
                            // is a GradientDrawable; any other background is left as it is.
                            if ((background is GradientDrawable)) {
                                val drawable = background as GradientDrawable
                                drawable.setStroke(
                                    3, ContextCompat.getColor(fragment.mActivity,
                                        R.color.black)
                                )
                            }
                            fragment.binding?.filterSpinner?.onItemSelectedListener = fragment.filterSpinnerListener
                        }
                        fragment.mDetailsSubModulePresenter.loadData()
                        fragment.restorePersistedDetails()
                    }
                    else -> {
                        fragment.refreshList()
                        fragment.restorePersistedDetails()
                    }
                }
                return Unit
            }
            7 -> {
                val viewModel = target as ExpenseViewModel
                // The argument is a pair of config and type code; ITC shows only for goods or
                // capital_goods, so a type of services sets showItc to false, and the type code is
                // stored as taxEligibilityCode either way.
                val (typeConfig, type) = p1 as Pair<ExpenseTypeConfig, String>
                // MutableStateFlow.update retries its lambda until the compare-and-set succeeds,
                // so the display state, config and expense data change in one step.
                viewModel.uiState.update { state ->
                    state.copy(
                        displayState = state.displayState.copy(
                            showItc = type in listOf("goods", "capital_goods"),
                        ),
                        expenseTypeConfig = typeConfig,
                        expenseData = state.expenseData.copy(
                            taxEligibilityCode = type,
                        )
                    )
                }
                // Called after the update, so it runs against state that already holds the new
                // type config.
                viewModel.onExpenseTypeUpdated()
                return Unit
            }
            8 -> {
                (target as SoftwareKeyboardController?)?.hide()
                return Unit
            }
        }
        // Reached for every action code not handled above, so such instances must hold an HCaptcha
        // target and be called with an HCaptchaException.
        return HCaptcha.c(target as HCaptcha, p1 as HCaptchaException)
    }
}
