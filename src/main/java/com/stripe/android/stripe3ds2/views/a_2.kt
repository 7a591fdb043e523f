package com.stripe.android.stripe3ds2.views

import android.view.View
import androidx.fragment.app.Fragment
import com.zoho.apptics.appupdates.FragmentClickListener

/**
 * Merged click listener: type picks the body, and target must be the class that body casts to.
 */
class a_2(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // The item page's card action opens or closes its expandable section, as its info icon does.
            5 -> v?.let { FragmentClickListener(1, target as Fragment).onClick(it) }
        }
    }
}
