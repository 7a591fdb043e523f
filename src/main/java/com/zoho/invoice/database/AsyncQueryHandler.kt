package com.zoho.invoice.database

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.zoho.invoice.util.WeakQueryHandler

/**
 * Runs a query of the app's content provider off the main thread and hands the cursor to the
 * listener that is set, on the thread that made this handler. With no listener the cursor is closed.
 */
class AsyncQueryHandler(context: Context) : WeakQueryHandler.OnQueryCompleteListener {
    private val handler = WeakQueryHandler(context.contentResolver, this)
    private var queryListener: QueryListener? = null

    interface QueryListener {
        fun onQueryComplete(queryid: Int, cookie: Any?, cursor: Cursor?)
    }

    fun setQueryListener(listener: QueryListener?) {
        queryListener = listener
    }

    fun startAsyncQuery(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, orderBy: String?) {
        handler.startQuery(0, null, uri, projection, selection, selectionArgs, orderBy)
    }

    override fun onQueryComplete(i: Int, obj: Any?, cursor: Cursor?) {
        val listener = queryListener
        if (listener != null) listener.onQueryComplete(i, obj, cursor) else cursor?.close()
    }
}
