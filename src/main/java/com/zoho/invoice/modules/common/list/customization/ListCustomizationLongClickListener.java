/*
 * Handles a long press on a list-customization view. It marks the view as long-pressed and queues
 * follow-up work with the fragment on the view.
 */
package com.zoho.invoice.modules.common.list.customization;

import android.view.View;

import androidx.work.impl.background.systemalarm.a_2;

public final class ListCustomizationLongClickListener implements View.OnLongClickListener {
    public final ListCustomizationFragment fragment;

    public ListCustomizationLongClickListener(ListCustomizationFragment listCustomizationFragment) {
        this.fragment = listCustomizationFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        ListCustomizationFragment.setLongPressed(view, true);
        // post runs the work later from the view's message queue, after the current touch dispatch
        // has finished, not inline.
        view.post(new a_2(view, this.fragment));
        // Returning true reports that the long press was consumed, so the framework does not also
        // perform a click.
        return true;
    }
}
