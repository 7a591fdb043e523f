package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.CenterSmoothScroller;

import com.zoho.finance.views.insets.InsetAwareRecyclerView;

/**
 * Smoothly scrolls the list to the stored adapter position with a CenterSmoothScroller.
 */
public final class ScrollToPositionTask implements Runnable {
    public final InsetAwareRecyclerView recyclerView;
    public final int position;

    public ScrollToPositionTask(InsetAwareRecyclerView insetAwareRecyclerView, int i) {
        this.recyclerView = insetAwareRecyclerView;
        this.position = i;
    }

    @Override
    public final void run() {
        InsetAwareRecyclerView insetAwareRecyclerView = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = insetAwareRecyclerView.getLayoutManager();
        // Only linear layout managers are handled. Any other manager, or none, makes this a no-op.
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager == null) {
            return;
        }
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(linearLayoutManager, insetAwareRecyclerView.getContext());
        smoothScroller.setTargetPosition(this.position);
        linearLayoutManager.startSmoothScroll(smoothScroller);
    }
}
