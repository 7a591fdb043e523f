/*
 * Reads the e-way bill from the intent and gives its taxes, taxable amount and total to the item
 * details sheet as arguments. Each of the bill's line items, a map of field names to values,
 * becomes an EWayBillLineItem row. A coroutine replaces the table's rows with these and only then
 * shows the sheet, so the sheet reads this bill's lines. All of this runs only when the screen has
 * no saved state.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.constants.Constants
import app.database.queries.EWayBillLineItemDaoImpl
import com.zoho.core.database.CommonRoomDatabase
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.EWayBillLineItem
import com.zoho.invoice.modules.newEWayBills.kotlin.dataclass.EWayBillDetailObj
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.ItemDetailsBottomSheetFragment
import com.zoho.invoice.util.AppUtil
import kotlinx.coroutines.launch

/**
 * The items of the e-way bill (Constants.DETAIL_OBJ): its lines (kept in the table the sheet lists them
 * from, in place of the previous bill's), its taxes, taxable amount and total.
 */
class EWayBillItemsDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a first creation; on a recreation this block would otherwise clear and refill
        // the table and show a second sheet.
        if (savedInstanceState == null) {
            // From Android 13 the typed lookup is used; older versions cast, and as? gives null
            // for a missing or other-typed extra.
            val detail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(Constants.DETAIL_OBJ, EWayBillDetailObj::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(Constants.DETAIL_OBJ) as? EWayBillDetailObj
            }
            // A missing extra leaves ewaybill null: the sheet's arguments are then null and no
            // lines are stored, but the table is still cleared.
            val ewaybill = detail?.ewaybill
            val sheet = ItemDetailsBottomSheetFragment().apply {
                arguments = bundleOf(
                    "taxes" to ewaybill?.taxes,
                    "taxable_amount" to ewaybill?.taxableAmountFormatted,
                    "total_amount" to ewaybill?.totalFormatted,
                )
            }
            // The screen is the sheet: closing the sheet closes it.
            sheet.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && !isChangingConfigurations) finish()
            })
            // Every row is tagged with the current organization and the bill's id.
            val organizationId = AppUtil.getOrganizationId(this)
            // Each value is turned into a string. Quantity is then parsed, so a stored 2.0 gives
            // "2.0" and then 2.0, while "abc" or a missing key gives null. No line items gives an
            // empty list.
            val lines = ewaybill?.lineItems.orEmpty().map {
                EWayBillLineItem(lineItemId = it["line_item_id"]?.toString(), name = it["name"]?.toString(), rateFormatted = it["rate_formatted"]?.toString(),
                    quantity = it["quantity"]?.toString()?.toDoubleOrNull(), hsnOrSac = it["hsn_or_sac"]?.toString(),
                    itemTotalFormatted = it["item_total_formatted"]?.toString(), organizationID = organizationId, eWayBillId = ewaybill?.ewaybillId)
            }
            // The sheet waits for the delete and the insert, so it never lists a half-written
            // table.
            lifecycleScope.launch {
                // Delete before insert, so the table holds only this bill's lines.
                EWayBillLineItemDaoImpl(CommonRoomDatabase.getDatabase(this@EWayBillItemsDetailsActivity)).apply { deleteAllLineItems(); insertLineItems(lines) }
                sheet.show(supportFragmentManager, "item_details")
            }
        }
    }
}
