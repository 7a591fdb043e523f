/*
 * Smoothly scrolls a RecyclerView to a stored adapter position when run, using a
 * CenterSmoothScroller built on the view's layout manager. The layout manager is read when the
 * runnable executes, not when it is constructed, so whatever manager is set at that moment is
 * used.
 */
package com.zoho.invoice.modules.autoComplete.kotlin.presentation.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.CenterSmoothScroller;

import com.zoho.finance.views.insets.InsetAwareRecyclerView;

public final class ScrollToPositionRunnable implements Runnable {
    public final InsetAwareRecyclerView recyclerView;
    public final int position;

    public ScrollToPositionRunnable(InsetAwareRecyclerView insetAwareRecyclerView, int i) {
        this.recyclerView = insetAwareRecyclerView;
        this.position = i;
    }

    @Override
    public final void run() {
        LinearLayoutManager linearLayoutManager;
        InsetAwareRecyclerView recyclerView = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no manager, or one not derived from LinearLayoutManager, the run does nothing.
        // GridLayoutManager qualifies because it is a subclass.
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        if (linearLayoutManager == null) {
            return;
        }
        Context context = recyclerView.getContext();
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(linearLayoutManager, context);
        smoothScroller.setTargetPosition(this.position);
        linearLayoutManager.startSmoothScroll(smoothScroller);
    }
}
