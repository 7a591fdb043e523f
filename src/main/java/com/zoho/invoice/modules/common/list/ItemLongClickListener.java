/*
 * Long-press handler for list rows that reports the row's view tag and current adapter position to
 * the holder's callback.
 */
package com.zoho.invoice.modules.common.list;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ListViewHolder holder;

    public ItemLongClickListener(ListViewHolder listViewHolder) {
        this.holder = listViewHolder;
    }

    @Override
    public final boolean onLongClick(View v) {
        ListViewHolder holder = this.holder;
        ListViewHolder.ListItemLongClickCallback listItemLongClickCallback = holder.longClickCallback;
        if (listItemLongClickCallback != null) {
            Object tag = v.getTag();
            listItemLongClickCallback.onListItemLongClicked(tag, true, holder.getBindingAdapterPosition());
            return true;
        }
        // True is returned even without a callback, so the long press is always consumed and no
        // ordinary click follows from it.
        return true;
    }
}
