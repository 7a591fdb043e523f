/*
 * Single-method callback that receives a BaseListActivity whenever onBaseListAttached is invoked.
 */
package com.zoho.invoice.ui;

public interface BaseListCallback {
    void onBaseListAttached(BaseListActivity baseListActivity);
}
