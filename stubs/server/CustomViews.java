/*
 * Part of the server replacement (see ReplacementServer): a custom module's views. GET
 * customviews?entity=cm_x answers the module's default filters (its records by status) with the
 * columns they sort by (the record name and each custom field of the module). Every record list
 * (but the job cards') keeps the records of a filter_by status (a time entry's billed_status; Status.Unpaid any not yet paid; or the retainer or the invoice payments) that hold search_text, ordered by
 * sort_column and sort_order (A or ascending, D or descending).
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CustomViews {
    static final String PATH = "customviews";
    private static final String[][] STATUSES = {{"All", "All"}, {"Draft", "Draft"}, {"PendingApproval", "Pending Approval"},
            {"Approved", "Approved"}, {"Rejected", "Rejected"}};
    /** The statuses of a record not yet (fully) paid, which Status.Unpaid lists. */
    static final List<String> UNPAID = List.of("unpaid", "sent", "viewed", "overdue", "partially_paid");
    /** A number as a record holds it (a JSON number as its text: 40, -2.5, 1.0E-7). */
    private static final String NUMBER = "-?\\d+(\\.\\d+)?(E-?\\d+)?";

    private CustomViews() {
    }

    /** The entity_views of [entity], whose fields are the stored custom field definitions of that entity. */
    static JSONObject views(String entity, Collection<JSONObject> fields) throws JSONException {
        JSONArray columns = new JSONArray().put(new JSONObject().put("key", "record_name").put("value", "Name"));
        for (JSONObject field : fields) {
            if (entity.equals(field.optString("entity"))) {
                columns.put(new JSONObject().put("key", field.optString("api_name")).put("value", field.optString("label")));
            }
        }
        JSONArray filters = new JSONArray();
        for (String[] status : STATUSES) {
            filters.put(new JSONObject().put("key", "Status." + status[0]).put("value", status[1]).put("title", status[1])
                    .put("is_active", status[0].equals("All")).put("header_and_sort_columns", columns));
        }
        return new JSONObject().put("default_filters", filters);
    }

    /**
     * The records of the filter_by status ("Status.PendingApproval": pending_approval; "PaymentType.Retainers":
     * the payments of a retainer invoice; other kinds of filter keep all) with a value that holds search_text, in the asked order.
     */
    static List<JSONObject> filter(List<JSONObject> records, Map<String, String> query) {
        String filter = query.getOrDefault("filter_by", "Status.All");
        String status = !filter.startsWith("Status.") ? "all"
                : filter.substring(filter.indexOf('.') + 1).replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
        String search = query.getOrDefault("search_text", "").trim().toLowerCase(Locale.ROOT);
        List<JSONObject> kept = new ArrayList<>();
        for (JSONObject record : records) {
            // The retainer payments (PaymentType.Retainers) are the received payments of a retainer invoice.
            if (filter.equals("PaymentType.Retainers") && !record.has("retainerinvoice_id")) continue;
            // The invoice payments (PaymentType.InvoicePayment) are the others.
            if (filter.equals("PaymentType.InvoicePayment") && record.has("retainerinvoice_id")) continue;
            // A time entry holds no status but its billed_status (unbilled, invoiced, nonbillable): Status.Unbilled is
            // unbilled, and Status.Billable any but nonbillable.
            String held = record.optString("status", record.optString("billed_status"));
            if (status.equals("billable") && !record.has("status") && record.has("billed_status") && !held.equals("nonbillable")) held = status;
            // "Status.Unpaid" is what is still owed: an invoice sent or viewed, overdue or partially paid, as well as one unpaid.
            if (status.equals("unpaid") && UNPAID.contains(held)) held = status;
            // "Status.OverDue" is the status overdue: the words of a status are compared without their underscores.
            if ((status.equals("all") || status.replace("_", "").equals(held.replace("_", ""))) && holds(record, search)) kept.add(record);
        }
        String column = query.get("sort_column");
        if (column != null) {
            Comparator<JSONObject> order = (a, b) -> compare(value(a, column), value(b, column));
            String direction = query.get("sort_order");
            // Records without the column (created_time, which the app's records don't hold) keep the
            // order they were created in, newest first when descending.
            kept.sort(order);
            if ("D".equals(direction) || "descending".equals(direction)) java.util.Collections.reverse(kept);
        }
        return kept;
    }

    /** True when one of the record's values holds [search] (any record for no search). */
    private static boolean holds(JSONObject record, String search) {
        if (search.isEmpty()) return true;
        for (java.util.Iterator<String> keys = record.keys(); keys.hasNext(); ) {
            if (record.optString(keys.next()).toLowerCase(Locale.ROOT).contains(search)) return true;
        }
        return false;
    }

    /** The record's value of [column]: a field of the record (a contact's customer_name or vendor_name is its contact_name), else the value of its custom field of that API name. */
    private static String value(JSONObject record, String column) {
        if (record.has(column)) return record.optString(column);
        if ((column.equals("customer_name") || column.equals("vendor_name")) && record.has("contact_name")) return record.optString("contact_name");
        JSONArray fields = record.optJSONArray("custom_fields");
        for (int i = 0; fields != null && i < fields.length(); i++) {
            JSONObject field = fields.optJSONObject(i);
            if (column.equals(field.optString("api_name"))) return field.optString("value");
        }
        return "";
    }

    /** Numbers compare by value and come before other text, which compares alphabetically (an empty value first), so the order is one whatever order the records were made in. */
    static int compare(String a, String b) {
        boolean numberA = a.matches(NUMBER), numberB = b.matches(NUMBER);
        if (numberA && numberB) return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        if (numberA != numberB && !a.isEmpty() && !b.isEmpty()) return numberA ? -1 : 1;
        return a.compareToIgnoreCase(b);
    }
}
