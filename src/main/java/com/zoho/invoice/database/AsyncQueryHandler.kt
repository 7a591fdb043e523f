package com.zoho.invoice.database

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.zoho.invoice.util.WeakQueryHandler

/**
 * Runs a content provider query off the main thread and hands the cursor to the listener, which
 * is held weakly so a pending query cannot keep a screen alive.
 */
class AsyncQueryHandler(context: Context) {
    private val resolver = context.contentResolver
    private var handler: WeakQueryHandler? = null

    /** Receives the cursor of each finished query and closes it when done. */
    interface QueryListener : WeakQueryHandler.OnQueryCompleteListener {
        override fun onQueryComplete(queryid: Int, cookie: Any?, cursor: Cursor?)
    }

    fun setQueryListener(listener: QueryListener) {
        handler = WeakQueryHandler(resolver, listener)
    }

    /** Does nothing until a listener is set. */
    fun startAsyncQuery(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) {
        handler?.startQuery(0, null, uri, projection, selection, selectionArgs, sortOrder)
    }
}
