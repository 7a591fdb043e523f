/*
 * Creates list view holders for the presenter's current entity and the requested view type.
 * Binding does nothing, and the adapter reports zero items.
 */
package com.zoho.invoice.modules.common.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ListAdapter2(
    val fragment: ListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val entity = fragment.mListPresenter.entity
        // The first argument is null and the last is false for every holder created here.
        return ListViewHolder(null, entity, viewType, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun getItemCount(): Int = 0
}
