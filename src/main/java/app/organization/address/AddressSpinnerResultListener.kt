/*
 * Routes results from the common spinner sheet back into the address form. A chosen country
 * replaces the country text, clears its error and reruns updateCountry, while a chosen state only
 * sets the state text and clears its error. Empty or missing values, other request keys and other
 * entities are ignored.
 */
package app.organization.address

import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentResultListener

class AddressSpinnerResultListener(val fragment: AddressDetailsBottomSheet) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        if (requestKey == "common_spinner_bottomsheet") {
            when (bundle.getString("entity")) {
                "countries" -> {
                    if (!TextUtils.isEmpty(bundle.getString("value"))) {
                        fragment.binding?.headerText?.text = bundle.getString("value")
                        fragment.binding?.headerText?.error = null
                        // Passes the text just set, so the state list and labels follow the new
                        // country.
                        fragment.updateCountry(fragment.binding?.headerText?.text?.toString())
                    }
                }

                "states" -> {
                    if (!TextUtils.isEmpty(bundle.getString("value"))) {
                        fragment.binding?.titleText?.text = bundle.getString("value")
                        fragment.binding?.titleText?.error = null
                    }
                }
            }
        }
    }
}
