/*
 * Shows a bottom-sheet screen that lists e-way bill line items above a card of taxable amount,
 * taxes and total. onCreateView inflates the layout and binds its compose view and header into a
 * ComposeContainerBinding by hand, throwing if either view is absent. onViewCreated then reads the
 * tax list and the two preformatted amounts from the fragment arguments, asks ItemViewModel to
 * load line items, wires the header and sets the Compose content. A Scaffold puts SubTotalLayout
 * in the bottom bar and ItemDetail in the body, which observes the view model's line-item flow and
 * draws each entry with AddLineItem. The fields taxes, taxableAmount and totalAmount are assigned
 * before setContent, so the composables read values that are already set.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.compose.components.AppText
import com.zoho.invoice.compose.components.AppTitleText
import com.zoho.invoice.compose.components.Spacer
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.EWayBillLineItem
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.ItemViewModel
import com.zoho.invoice.modules.taxes.model.Tax
import app.databinding.ComposeContainerBinding
import app.databinding.ComposeHeaderBinding
import kotlinx.coroutines.flow.asStateFlow
import java.io.Serializable

class ItemDetailsBottomSheetFragment : BaseFragment() {
    /**
     * Set only between onCreateView and onDestroyView and cleared afterwards, so the fragment
     * holds no views once they are torn down; that is why every use goes through safe calls.
     */
    private var binding: ComposeContainerBinding? = null
    /**
     * Replaced by the "taxes" argument in onViewCreated, so it becomes null when there are no
     * arguments, and then SubTotalLayout draws no tax rows.
     */
    private var taxes: ArrayList<Tax>? = arrayListOf()
    /**
     * Both amounts arrive already formatted and are shown as-is; a missing argument leaves null,
     * which the totals card shows as empty text.
     */
    private var taxableAmount: String? = ""
    private var totalAmount: String? = ""
    private val viewModel by viewModels<ItemViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView =
            inflater.inflate(
                R.layout.e_way_bill_item_details_layout,
                container,
                false
            )
        // Tracks which required view is being looked up, so the exception names the first one not
        // found: compose_view if that lookup fails, otherwise titleLayout.
        var missingId = R.id.compose_view
        val composeView = ViewBindings.findChildViewById<ComposeView>(rootView, R.id.compose_view)
        if (composeView != null) {
            missingId = R.id.titleLayout
            val titleLayout = ViewBindings.findChildViewById<View>(rootView, R.id.titleLayout)
            if (titleLayout != null) {
                val titleBinding = ComposeHeaderBinding.bind(titleLayout)
                // The cast requires the layout's root to be a LinearLayout; any other root type
                // throws ClassCastException here.
                binding = ComposeContainerBinding(rootView as LinearLayout, composeView, titleBinding)
                return rootView
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override val shouldApplyBottomSheetInsetsInRoot: Boolean
        get() = false

    override fun onStart() {
        super.onStart()
        updateToolBarStyle(binding, binding?.header?.card, true)
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        val list = if (bundle != null) {
            // API 33 added the typed getSerializable overload. Older levels use the deprecated
            // untyped call, cast with as? so a value that is not a list yields null instead of
            // throwing.
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("taxes", ArrayList::class.java)
            } else {
                bundle.getSerializable("taxes") as? ArrayList<*>
            }
            // The cast checks no element types, so a list holding non-Tax objects would only fail
            // later, when SubTotalLayout reads tax fields.
            serializable as ArrayList<Tax>?
        } else {
            null
        }
        taxes = list
        // A missing key or missing arguments both give null here.
        taxableAmount = arguments?.getString("taxable_amount")
        totalAmount = arguments?.getString("total_amount")

        // Loading starts before the content is set. ItemDetail observes lineItems, so rows appear
        // whenever the view model publishes a list, and the call runs again each time the view is
        // created.
        viewModel.loadLineItems(FinanceUtil.getAppContext())
        binding?.header?.title?.text = getString(R.string.item_details_label)
        binding?.header?.backButton?.setOnClickListener {
            dismiss()
        }

        // The bill's lines fill the sheet above its totals.
        binding?.composeView?.setContent {
            // The Scaffold passes its inner padding to ItemDetail, so the list is inset by the
            // bottom bar's height instead of running under the totals card.
            Scaffold(bottomBar = {
            SubTotalLayout()
            }) { ItemDetail(it) }
        }
        ((view.parent as? View)?.let { BottomSheetBehavior.from(it) })?.setDraggable(false)
    }

    @Composable
    fun SubTotalLayout() {
        Column {
            Divider(thickness = dimensionResource(id = R.dimen.zf_size_3dp), color = colorResource(id = R.color.zb_card_spot_shadow))
            val listOfColors = listOf<Color>(
                colorResource(id = R.color.zb_sub_total_layout1_color),
                colorResource(id = R.color.zb_sub_total_layout2_color)
            )

            // The order of the modifiers sets the layout: the first padding (20dp horizontal, 34dp
            // vertical) acts as an outer margin, then clip and background paint the rounded card,
            // and the last padding insets the content by 16dp.
            Box(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.zf_size_20dp),dimensionResource(id = R.dimen.zb_dimen_34dp))
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.zb_dimen_10dp)))
                    .background(
                        // Vertical gradient from top to bottom
                        Brush.linearGradient(
                            listOfColors,
                            start = Offset(0f, 0f),
                            end = Offset(0f, 1000f)
                        )
                    )
                    .padding(dimensionResource(id = R.dimen.zb_dimen_16dp)),
                contentAlignment = Alignment.TopStart
            ) {
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        AppText(
                            text = mActivity.getString(R.string.taxable_amount_label),
                            color = Color.Black,
                            fontSize = 14.sp
                        )
                        AppTitleText(
                            text = taxableAmount ?: "",
                            color = Color.Black,
                            fontSize = 14.sp
                        )
                    }
                    Spacer(dimensionResource(R.dimen.zf_size_8dp))
                    // Each tax draws one row, in list order, between the taxable amount and the
                    // total. For example, a tax named CGST with percentage 9 and formatted amount
                    // 90.00 shows "CGST (9%)" on the left and "90.00" on the right.
                    if (taxes != null) {
                        for (tax in taxes!!) {
                            AddTaxView(
                                tax.tax_name + " (" + tax.tax_percentage + "%)",
                                tax.tax_amount_formatted
                            )
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        AppTitleText(
                            text = mActivity.getString(R.string.zohoinvoice_android_total_total),
                            color = Color.Black,
                            fontSize = 15.sp
                        )
                        AppTitleText(
                            text = totalAmount ?: "",
                            color = Color.Black,
                            fontSize = 15.sp
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws one label and value row followed by an 8dp spacer, so tax rows are evenly spaced and
     * the last one stays apart from the total row.
     */
    @Composable
    fun AddTaxView(taxName: String, taxValue: String?) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            AppText(
                text = taxName,
                color = Color.Black,
                fontSize = 14.sp
            )
            AppText(
                text = taxValue ?: "",
                color = Color.Black,
                fontSize = 14.sp
            )
        }
        Spacer(dimensionResource(R.dimen.zf_size_8dp))
    }

    @Composable
    fun ItemDetail(paddingValues: PaddingValues){
        // collectAsState subscribes to the read-only view of lineItems and recomposes ItemDetail
        // whenever a new list is emitted.
        val itemsList = viewModel.lineItems.asStateFlow().collectAsState().value
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                // weight(1f) gives the list the column's remaining height, so it scrolls inside
                // that space.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .background(Color.White)
                ) {
                    itemsList.let {
                        // One AddLineItem per entry; an empty list draws nothing.
                        items(it) {
                            AddLineItem(it)
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun AddLineItem(item: EWayBillLineItem) {
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.zf_size_20dp),
            )
        ) {
            Spacer(dimensionResource(id = R.dimen.zb_dimen_10dp))
            // IntrinsicSize.Min makes the row as tall as its tallest child, which lets the name
            // box align its text to the bottom while the total stays at the top end.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min), horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The name box takes the remaining width and pushes the total to the right edge; a
                // null name leaves the box empty.
                Box(modifier = Modifier.weight(1f).align(Alignment.Bottom), contentAlignment = Alignment.BottomStart) {
                    item.name?.let {
                        // dimensionResource returns a Dp, and .value.sp reuses its number as an sp
                        // size, so a 16dp resource would give 16.sp.
                        AppTitleText(text = it, color = Color.Black, fontSize = dimensionResource(id = R.dimen.zf_size_16sp).value.sp)
                    }
                }
                Box(modifier = Modifier, contentAlignment = Alignment.TopEnd) {
                    AppTitleText(text = item.itemTotalFormatted ?: "", color = Color.Black, fontSize = dimensionResource(id = R.dimen.zf_size_16sp).value.sp)
                }
            }
            Spacer(dimensionResource(R.dimen.zb_dimen_5dp))
            // Rate and quantity are joined into one line, for example "100.00 X 3".
            AppText(
                text = item.rateFormatted + " X " + item.quantity, color = Color.Black, fontSize = dimensionResource(id = R.dimen.zf_size_15sp).value.sp
            )
            Spacer(dimensionResource(R.dimen.zb_dimen_5dp))
            AppText(
                text = "HSN Code : " + item.hsnOrSac, color = Color.Black, fontSize = dimensionResource(id = R.dimen.zf_size_15sp).value.sp
            )
        }
    }
}
