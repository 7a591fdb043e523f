/*
 * Smoothly scrolls the binding's RecyclerView to a stored adapter position using a
 * CenterSmoothScroller.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemListBinding;
import app.scroll.CenterSmoothScroller;

public final class SmoothScrollRunnable implements Runnable {
    public final ItemListBinding binding;
    public final int position;

    public SmoothScrollRunnable(ItemListBinding binding, int position) {
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A missing layout manager, or one that does not extend LinearLayoutManager, leaves the
        // list unmoved. GridLayoutManager extends it and so still scrolls.
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager == null) {
            return;
        }
        Context context = recyclerView.getContext();
        // The scroller is built from the layout manager and the RecyclerView's context. It is then
        // given the position and started through that same layout manager.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(linearLayoutManager, context);
        smoothScroller.setTargetPosition(position);
        linearLayoutManager.startSmoothScroll(smoothScroller);
    }
}
