package com.google.android.material.textfield

import android.view.View
import com.zoho.finance.gps.activity.MileageGpsMultiClickListener

/**
 * Merged click listener: type picks the body, and target must be the class that body casts to.
 */
class a_2(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // The item page's expand arrow folds its details, as the row it sits in does.
            3 -> MileageGpsMultiClickListener(target, 3).onClick(v)
        }
    }
}
