package com.zoho.invoice.ui

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh whose screen decides when a pull may start: while its checker says the list can
 * still scroll up, the pull scrolls the list instead of refreshing.
 */
class ZISwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    private var checker: SwipeRefreshChecker? = null

    fun setPullActionListener(checker: SwipeRefreshChecker?) {
        this.checker = checker
    }

    override fun canChildScrollUp(): Boolean = checker?.canChildScrollUp() ?: super.canChildScrollUp()

    interface SwipeRefreshChecker {
        fun canChildScrollUp(): Boolean
    }
}
