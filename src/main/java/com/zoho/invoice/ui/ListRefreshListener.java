/*
 * Forwards each SwipeRefreshLayout refresh gesture to refreshList on the BaseListActivity passed
 * in.
 */
package com.zoho.invoice.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BaseListActivity activity;

    public ListRefreshListener(BaseListActivity baseListActivity) {
        this.activity = baseListActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int i = BaseListActivity.DEFAULT_LIST_MODE;
        // Nothing here calls setRefreshing(false), so the refresh indicator stays until other code
        // clears it.
        this.activity.refreshList();
    }
}
