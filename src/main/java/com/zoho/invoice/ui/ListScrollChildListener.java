/*
 * Tells ZISwipeRefreshLayout whether the child list can still scroll up, judged only by the
 * BaseListActivity list's first visible position.
 */
package com.zoho.invoice.ui;

public final class ListScrollChildListener implements ZISwipeRefreshLayout.SwipeRefreshChecker {
    public final BaseListActivity activity;

    public ListScrollChildListener(BaseListActivity baseListActivity) {
        this.activity = baseListActivity;
    }

    @Override // com.zoho.invoice.ui.ZISwipeRefreshLayout.SwipeRefreshChecker
    public final boolean canChildScrollUp() {
        BaseListActivity baseListActivity = this.activity;
        // Returns false only when position 0 is the first visible row. For example, 0 gives false
        // and 5 gives true; listView must already be set.
        return baseListActivity.listView.getFirstVisiblePosition() != 0;
    }
}
