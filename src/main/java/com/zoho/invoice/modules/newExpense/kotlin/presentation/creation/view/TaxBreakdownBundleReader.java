/*
 * Reads the "taxBreakdown" entry of a Bundle as an ArrayList, or null when it is absent. The typed
 * lookup needs API 33.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

public final class TaxBreakdownBundleReader {
    public static Serializable readTaxBreakdown(Bundle bundle) {
        return bundle.getSerializable("taxBreakdown", ArrayList.class);
    }
}
