/*
 * Adapts a nullable Cursor to RecyclerView, moving it to each requested position before calling
 * the subclass's three-argument bind. The validity flag and the _id column index are fixed at
 * construction from that one cursor.
 */
package com.zoho.invoice.modules.common.list

import android.database.Cursor
import androidx.recyclerview.widget.RecyclerView

abstract class BaseCursorAdapter<VH : ListViewHolder>(cursor: Cursor?) : RecyclerView.Adapter<VH>() {
    private var mCursor: Cursor? = cursor
    private var mDataValid: Boolean = cursor != null
    private var mdefaultColumnIndex: Int = if (cursor != null) cursor.getColumnIndex("_id") else -1
    val cursor: Cursor?
        get() = mCursor

    override fun onBindViewHolder(viewHolder: VH, position: Int) {
        // A position outside 0 to count-1 fails moveToPosition and throws here instead of binding
        // a wrong row.
        if (!mDataValid) throw IllegalStateException("this should only be called when the cursor is valid")
        if (!mCursor!!.moveToPosition(position)) throw IllegalStateException("couldn't move cursor to position $position")
        onBindViewHolder(viewHolder, this.mCursor, position)
    }

    abstract fun onBindViewHolder(holder: VH, cursor: Cursor?, position: Int)
    override fun getItemCount(): Int = cursor?.let { if (mDataValid) it.count else 0 } ?: 0
    /**
     * A missing or invalid cursor, or a position it cannot reach, gives id 0.
     */
    override fun getItemId(position: Int): Long = cursor?.let { if (mDataValid && it.moveToPosition(position)) it.getLong(mdefaultColumnIndex) else 0L } ?: 0L

    // Stable ids are always enabled, whatever the caller asks for.
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    val isEmpty: Boolean
        get() = itemCount == 0
}
