package com.zoho.invoice.modules.common.list

/** The list's second scroll after a manual load-more: it scrolls the list to [position] and does nothing else. */
class ScrollToPositionRunnable(private val fragment: ListFragment, private val position: Int) : Runnable {
    override fun run() {
        fragment.binding?.listRecyclerView?.scrollToPosition(position)
    }
}
