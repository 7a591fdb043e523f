/*
 * Inflates the app's list row layouts through DataBindingUtil under Robolectric and checks that
 * each one yields a ViewDataBinding tied to its root view. It then binds a DeliveryChallanList to
 * the delivery challan row and checks the text its views show. Both tests share one themed
 * application context and one FrameLayout parent. Because inflate passes attachToRoot false, the
 * parent only supplies layout parameters.
 */
package com.zoho.invoice

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.DeliveryChallanListItemBinding
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.list.transaction.DeliveryChallanList
import com.zoho.invoice.ui.TestAppDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestAppDelegate::class)
class DataBinderMapperImplTest {

    /**
     * The theme is set before any inflation, so theme attributes used by the row layouts can
     * resolve.
     */
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.Grey_Theme_Without_Action_Bar) }
    private val parent = FrameLayout(context)

    /**
     * A null result fails the assertNotNull in the loop, which names the layout by its resource
     * entry name.
     */
    private fun inflate(layoutId: Int): ViewDataBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)

    /** Every row layout of the generic list (ListCursorAdapter) inflates into its binding. */
    @Test
    fun everyListRowInflatesIntoItsBinding() {
        // Only the layouts named here are checked; a row layout not in this list goes untested.
        val rows = listOf(
            R.layout.list_footer_progressbar, R.layout.customers_compact_list_item, R.layout.customers_list_item,
            R.layout.items_list_item, R.layout.vendors_list_item, R.layout.expense_normal_list_item,
            R.layout.tax_list_item, R.layout.user_list_item, R.layout.payment_received_list_item,
            R.layout.receipt_inbox_list_item, R.layout.manual_journal_list_item, R.layout.documents_list_item,
            R.layout.folders_list_item, R.layout.announcement_list_item, R.layout.currency_list_item,
            R.layout.tax_authority_list_item, R.layout.tax_exemption_list_item, R.layout.search_list_item,
            R.layout.organization_list_item, R.layout.notification_list_item, R.layout.ewaybill_list_item,
            R.layout.retainer_invoice_list_item, R.layout.vendor_credit_list_item, R.layout.delivery_challan_list_item,
            R.layout.credit_note_list_item, R.layout.estimate_list_item, R.layout.recurring_invoice_list_item,
            R.layout.payments_link_list_item, R.layout.timesheet_list_item, R.layout.cm_record_list_item,
            R.layout.projects_list_item, R.layout.invoice_classic_item_list, R.layout.sales_receipt_list_item,
        )
        for (row in rows) {
            val binding = inflate(row)
            assertNotNull(context.resources.getResourceEntryName(row), binding)
            // The identity check confirms that the root view is tagged with this very binding, so
            // a later getBinding lookup on a row returns it and not a new one.
            assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(binding!!.root) === binding)
        }
    }

    /** A delivery challan row, bound the way ListViewHolder binds it (variable 10). */
    @Test
    fun deliveryChallanRowShowsTheChallan() {
        val binding = inflate(R.layout.delivery_challan_list_item) as DeliveryChallanListItemBinding
        val challan = DeliveryChallanList().apply {
            deliverychallan_number = "DC-00012"
            customer_name = "Acme Traders"
            total_formatted = "Rs.4,500.00"
            date_formatted = "16 Dec 2026"
            status = "open"
            status_formatted = "Open"
        }

        // executePendingBindings applies the variable at once; otherwise data binding defers the
        // update to a later frame and the text views would still be empty at the assertions.
        binding.setVariable(10, challan)
        binding.executePendingBindings()

        assertEquals("Acme Traders", binding.contactName.text.toString())
        assertEquals("DC-00012", binding.challanNumber.text.toString())
        assertEquals("Rs.4,500.00", binding.totalAmount.text.toString())
        assertEquals("16 Dec 2026", binding.challanDate.text.toString())
    }
}
