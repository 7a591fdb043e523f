/*
 * Names twelve transaction kinds in one public array. Spellings are mixed (salesorder beside
 * sales_receipt), so each entry must be matched exactly as written.
 */
package app.constants;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TransactionTypes {
    @NotNull
    public static final String[] transactionTypes = {
            "bill_of_supply",
            "estimates",
            "salesorder",
            "delivery_challan",
            "sales_receipt",
            "purchase_order",
            "projects",
            "retainer_invoices",
            "recurring_invoices",
            "credit_notes",
            "payment_links",
            "subscription"
    };
}
