/*
 * The static initializer fills a CustomHashMap in which eleven navigation view ids from R.id each
 * map to a route string spelled like the id's name, such as R.id.home to "home".
 */
package com.zoho.invoice.util;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.common.CustomHashMap;

import java.util.AbstractMap;

@StabilityInferred(parameters = 0)
public final class NavigationIdMap {
    /**
     * Stability marker read by the Compose compiler; it is assigned 0 during class initialization.
     */
    public static final int $stable;

    static {
        $stable = 0;
        AbstractMap routeMap = new CustomHashMap<>();
        routeMap.put(R.id.home, "home");
        routeMap.put(R.id.items, "items");
        routeMap.put(R.id.customers, "customers");
        routeMap.put(R.id.invoices, "invoices");
        routeMap.put(R.id.settings, "settings");
        routeMap.put(R.id.retainer_invoices, "retainer_invoices");
        routeMap.put(R.id.delivery_challan, "delivery_challan");
        routeMap.put(R.id.credit_notes, "credit_notes");
        routeMap.put(R.id.payments_received, "payments_received");
        routeMap.put(R.id.sales_receipt, "sales_receipt");
        routeMap.put(R.id.reports, "reports");
    }
}
