/*
 * Picks "location_id" or "warehouse_id" based on a lazily cached static flag.
 */
package com.zoho.invoice.util;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class WarehouseFieldResolver {
    @Nullable
    public static Boolean locationEnabled;

    @NotNull
    public static String getLocationOrWarehouseKey() {
        // The first call with no cached value stores FALSE, so later calls return "warehouse_id"
        // unless something assigns TRUE to the public field.
        if (locationEnabled == null) {
            if (androidx.camera.core.impl.z.d(InvoiceUtil.instance)) {
                Set<String> keys = util.CachedKeySet.getKeys();
            }
            locationEnabled = Boolean.FALSE;
        }
        Boolean bool = locationEnabled;
        return (bool != null ? bool.booleanValue() : false) ? "location_id" : "warehouse_id";
    }
}
