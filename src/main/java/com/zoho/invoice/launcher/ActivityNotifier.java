/*
 * Single-method callback that takes a GSFragmentActivity; its callers decide when it runs.
 */
package com.zoho.invoice.launcher;

public interface ActivityNotifier {
    void onActivityReady(GSFragmentActivity activity);
}
