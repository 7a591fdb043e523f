/*
 * Maps fixed integer codes to plural document-type strings.
 */
package api.parsing;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ModuleEndpoints extends com.zoho.invoice.clientapi.core.ClientApiHelper {
    @NotNull
    public static String moduleName(int i) {
        // 3 gives "estimates", 90 "bills", 221 "purchaseorders", 250 "salesorders", 277
        // "creditnotes", 313 "recurringinvoices", 361 "retainerinvoices" and 418
        // "deliverychallans"; any other value gives "invoices".
        return i != 3 ? i != 90 ? i != 221 ? i != 250 ? i != 277 ? i != 313 ? i != 361 ? i != 418 ? "invoices" : "deliverychallans" : "retainerinvoices" : "recurringinvoices" : "creditnotes" : "salesorders" : "purchaseorders" : "bills" : "estimates";
    }
}
