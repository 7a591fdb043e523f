/*
 * Back-press callback that hands every back press to the list fragment's own navigation handling.
 */
package com.zoho.invoice.modules.common.list;

import androidx.activity.OnBackPressedCallback;

public final class BackPressHandler extends OnBackPressedCallback {
    public final ListFragment fragment;

    public BackPressHandler(ListFragment fragment) {
        // Passing true registers the callback as enabled, so it intercepts back presses as soon as
        // it is added.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.handleBackNavigation();
    }
}
