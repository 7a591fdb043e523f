/*
 * Runnable that, when run, sets the SearchBox's hideableView to View.GONE (8), which removes the
 * view from layout.
 */
package com.zoho.invoice.ui;

public final class SearchBoxHideRunnable implements Runnable {
    public final SearchBox searchBox;

    public SearchBoxHideRunnable(SearchBox searchBox) {
        this.searchBox = searchBox;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.searchBox.hideableView.setVisibility(8);
    }
}
