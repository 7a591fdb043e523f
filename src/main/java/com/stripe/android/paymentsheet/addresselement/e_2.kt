package com.stripe.android.paymentsheet.addresselement

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zoho.invoice.modules.common.list.ListFragment

/**
 * The app's merged activity-result callback; [a] picks the case. Case 1 is the expense recorded
 * from a receipt of the receipt inbox list: when it was saved, the list is fetched again.
 */
class e_2(@JvmField val b: Any, @JvmField val a: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (a) {
            else -> if (result.resultCode == Activity.RESULT_OK) (b as ListFragment).refreshListOrRetry()
        }
    }
}
