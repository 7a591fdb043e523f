package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.constants.Constants
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.dataclass.EWayBillDetailObj
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.ItemDetailsBottomSheetFragment

/** The items of the e-way bill (Constants.DETAIL_OBJ): its taxes, taxable amount and total. */
class EWayBillItemsDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val detail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(Constants.DETAIL_OBJ, EWayBillDetailObj::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(Constants.DETAIL_OBJ) as? EWayBillDetailObj
            }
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
            sheet.show(supportFragmentManager, "item_details")
        }
    }
}
