package com.zoho.invoice.modules.common.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListFragmentBinding;

import com.zoho.invoice.ui.ZISwipeRefreshLayout;

/**
 * Tells the swipe-refresh layout whether the list can still scroll up, in which case a pull does
 * not start a refresh.
 */
public final class ListSwipeRefreshChecker implements ZISwipeRefreshLayout.SwipeRefreshChecker {
    public final ListFragment fragment;

    public ListSwipeRefreshChecker(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override
    public final boolean canChildScrollUp() {
        ListFragment fragment = this.fragment;
        ListFragmentBinding fragmentListBinding = fragment.binding;
        LinearLayoutManager linearLayoutManager = null;
        if (fragmentListBinding != null) {
            RecyclerView recyclerView = fragmentListBinding.recyclerView;
            if (recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager;
                }
            }
        }
        // When there is no linear layout manager or the first visible item is not 0, the list can
        // still scroll up (no refresh) unless the empty-message view is visible (0 is VISIBLE). At
        // the top, false is returned and a pull refreshes.
        if (linearLayoutManager == null || linearLayoutManager.findFirstVisibleItemPosition() != 0) {
            ListFragmentBinding fragmentListBinding2 = fragment.binding;
            if (fragmentListBinding2 != null) {
                ListFragmentBinding.EmptyStateLayout emptyMessageBinding = fragmentListBinding2.emptyStateLayout;
                if (emptyMessageBinding != null) {
                    View emptyView = emptyMessageBinding.rootView;
                    if (emptyView != null && emptyView.getVisibility() == 0) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
