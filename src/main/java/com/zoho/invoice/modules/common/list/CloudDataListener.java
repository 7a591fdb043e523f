/*
 * Callback asked to fetch data from the server, with a flag for master sync.
 */
package com.zoho.invoice.modules.common.list;

public interface CloudDataListener {
    void getDataFromCloud(boolean isMasterSync);
}
