package app.viewholder

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/** A row of a checkable list, with its check box when the row has one. */
open class CheckableViewHolder(itemView: View, @JvmField val checkBox: CheckBox? = null) : RecyclerView.ViewHolder(itemView)
