/*
 * Animation callbacks for a SearchBox that is stored as a plain Object and cast on each call. At
 * the start the animated view is hidden, and at the end SearchBox.finishAnimation runs.
 */
package com.zoho.invoice.ui;

import com.zoho.accounts.zohoaccounts.listener.SsoKitAbiErrorListener;

import animation.AnimationCallbacks;

public final class SearchBoxAnimationListener implements AnimationCallbacks, SsoKitAbiErrorListener {
    public final Object target;

    public SearchBoxAnimationListener(Object target) {
        this.target = target;
    }

    @Override // animation.AnimationCallbacks
    public final void onAnimationEnd() {
        // A target that is not a SearchBox throws ClassCastException here and in onAnimationStart.
        SearchBox.finishAnimation((SearchBox) this.target);
    }

    /**
     * 4 is View.INVISIBLE: the view keeps its layout space while hidden.
     */
    @Override // animation.AnimationCallbacks
    public final void onAnimationStart() {
        ((SearchBox) this.target).animatedView.setVisibility(4);
    }
}
