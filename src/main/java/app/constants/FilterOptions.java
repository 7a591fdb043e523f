/*
 * Holds the values that list screens offer as filters, the report column names for customer and
 * vendor balances, and a default set of filter request parameters. Most filter values follow a
 * Prefix.Value pattern; the project statuses leave that pattern after their first entry. final
 * fixes only the array references, so any caller can overwrite an element and every other reader
 * then sees the change.
 */
package app.constants;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zoho.erp.manufacturing.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FilterOptions {
    /**
     * Three values; Status.Active here matches Constants.activeStatus.
     */
    @NotNull
    public static final String[] statusFilters = {
            "Status.All",
            "Status.Active",
            "Status.Inactive"
    };

    /**
     * Mixes two prefixes, Status and ComboType, in one list, so a reader cannot assume that every
     * entry starts with Status.
     */
    @NotNull
    public static final String[] itemStatusFilters = {
            "Status.All",
            "Status.Active",
            "Status.Lowstock",
            "Status.Inactive",
            "ComboType.Kit",
            "ComboType.Assembly"
    };

    /**
     * Five column names; the last two are the same as in vendorBalanceColumns, and the first three
     * are specific to customers.
     */
    @NotNull
    public static final String[] customerBalanceColumns = {
            "customer_name",
            "fcy_invoice_balance",
            "fcy_available_credits",
            "fcy_closing_balance",
            "closing_balance"
    };

    @NotNull
    public static final String[] vendorBalanceColumns = {
            "vendor_name",
            "fcy_bill_balance",
            "fcy_unused_advance_payment",
            "fcy_closing_balance",
            "closing_balance"
    };

    /**
     * Both this array and typeFilters open with Type.All, while the scan entries use a Scanstatus
     * prefix followed by lowercase values.
     */
    @NotNull
    public static final String[] scanFilters = {
            "Type.All",
            "Scanstatus.inprogress",
            "Scanstatus.completed",
            "Scanstatus.failed"
    };

    @NotNull
    public static final String[] typeFilters = {
            "Type.All",
            "Type.Image",
            "Type.Pdf",
            "Type.Document",
            "Type.Spreadsheet"
    };

    /**
     * Built with Kotlin's mapOf from three pairs; its filter_by key has the same text as
     * Constants.filterByKey.
     */
    @NotNull
    public static final Map<String, String> defaultFilterParams = MapsKt.mapOf(
            TuplesKt.to("sort_order",     "A"),
            TuplesKt.to("response_option", "1"),
            TuplesKt.to("filter_by",       "TransactionDate.CustomDate")
    );

    /**
     * Only the first entry carries the Status prefix; the other seven are bare snake_case names,
     * so the entries cannot all be parsed the same way.
     */
    @NotNull
    public static final String[] projectStatusFilters = {
            "Status.All",
            "yet_to_start",
            "start_in_progress",
            "counting",
            "submission_in_progress",
            "submitted",
            "approval_in_progress",
            "completed"
    };

    // These maps are built during class initialization but not kept in any field.
    static {
        Map<Integer, String> statusFilterMap = new LinkedHashMap<>();
        statusFilterMap.put(R.string.zv_unresolved_tickets, "Status.Inprogress");
        statusFilterMap.put(R.string.zb_all,                 "Status.All");
        statusFilterMap.put(R.string.invoice_open,            "Status.Open");
        statusFilterMap.put(R.string.invoice_closed,          "Status.Closed");
        statusFilterMap.put(R.string.zv_processing,            "Status.Processing");
        statusFilterMap.put(R.string.zv_resolved,              "Status.Resolved");
        statusFilterMap.put(R.string.zv_network_logistics_pending,    "Status.Cascaded");
        statusFilterMap.put(R.string.zv_network_logistics_processing, "Status.CascadedProcessing");
        statusFilterMap.put(R.string.zv_network_logistics_resolved,   "Status.CascadedResolved");

        Map<Integer, String> priorityFilterMap = new LinkedHashMap<>();
        priorityFilterMap.put(R.string.zb_all, "");
        priorityFilterMap.put(R.string.zv_high, "Priority.High");
        priorityFilterMap.put(R.string.zv_normal, "Priority.Normal");

        Map<Integer, String> datepickerDateTypes = new LinkedHashMap<>();
        datepickerDateTypes.put(R.string.zb_all, "");
        datepickerDateTypes.put(R.string.zohoinvoice_android_timesheet_list_toDay, "Date.Today");
        datepickerDateTypes.put(R.string.zb_common_yesterday, "Date.Yesterday");
        datepickerDateTypes.put(R.string.zohoinvoice_android_timesheet_list_thisMonth, "Date.ThisMonth");
        datepickerDateTypes.put(R.string.zb_common_thisquarter, "Date.ThisQuarter");
        datepickerDateTypes.put(R.string.zb_common_thisyear, "Date.ThisYear");

        Map<Integer, String> categoryFilterMap = new LinkedHashMap<>();
        categoryFilterMap.put(R.string.zb_all, "");
        categoryFilterMap.put(R.string.zv_fulfillment, "Category.Fulfillment");
        categoryFilterMap.put(R.string.zv_product, "Category.Item");
    }
}
