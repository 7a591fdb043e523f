/*
 * Runnable that scrolls the fragment's list to one before the given position, then refreshes the
 * fragment's data.
 */
package com.zoho.invoice.modules.common.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListFragmentBinding;

public final class ScrollToPositionTask implements Runnable {
    public final ListFragment fragment;
    public final int position;

    public ScrollToPositionTask(ListFragment listFragment, int i) {
        this.fragment = listFragment;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecyclerView.LayoutManager layoutManager;
        ListFragment fragment = this.fragment;
        int i = this.position;
        ListFragmentBinding fragmentListBinding = fragment.binding;
        if (fragmentListBinding != null && (layoutManager = fragmentListBinding.recyclerView.getLayoutManager()) != null) {
            // The stored position is treated as one-based: position 5 scrolls to adapter index 4.
            layoutManager.scrollToPosition(i - 1);
        }
        // Runs even when there is no binding or layout manager, so the data refresh happens
        // whether or not the list scrolled.
        fragment.refreshData(true);
    }
}
