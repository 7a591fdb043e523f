/*
 * ContextAvailableListener hands this the ERPGSFragmentActivity the first time the activity's
 * context becomes available.
 */
package com.zoho.invoice.launcher;

public interface ActivityConsumer {
    void onActivityAvailable(ERPGSFragmentActivity erpgsFragmentActivity);
}
