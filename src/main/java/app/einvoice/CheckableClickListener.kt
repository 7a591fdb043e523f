/*
 * Handles clicks in one of two modes chosen by type. With 0, target and data are cast to a tag
 * callback and a tracking map, and the listener forwards "storages" and logs an event. With any
 * other value, they are cast to a check listener and a view holder, and the listener toggles the
 * holder's checkbox and reports the new state with the holder's adapter position.
 */
package app.einvoice

import android.view.View
import app.settings.ui.CheckableListener
import app.viewholder.CheckableViewHolder
import com.zoho.finance.util.AppticsTrackingHelper
import java.util.HashMap

internal class CheckableClickListener(
    val type: Int,
    val target: Any,
    val data: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> {
                val callback = target as (tag: String, view: View) -> Unit
                val trackingData = data as HashMap<String, String>

                callback.invoke("storages", v)
                AppticsTrackingHelper.trackEventWithProperties("view_tracking_details", "storages", trackingData)
            }
            else -> {
                val listener = target as CheckableListener.OnItemCheckedListener
                val checkableViewHolder = data as CheckableViewHolder

                with(checkableViewHolder) {
                    // With no checkbox, isChecked stays true, so the listener is still told the
                    // item is checked.
                    var isChecked = true
                    checkBox?.let {
                        if (it.isChecked) {
                            isChecked = false
                            it.isChecked = false
                        } else
                            it.isChecked = true
                    }
                    listener.onItemChecked(adapterPosition, isChecked)
                }
            }
        }
    }
}
