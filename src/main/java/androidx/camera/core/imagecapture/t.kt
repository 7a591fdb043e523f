/*
 * Serves two callback roles through one owner. As a future resolver it passes the completer to a
 * library member of the request. As a preference click listener it opens the mileage-rate screen
 * from the expense preferences fragment.
 */
package androidx.camera.core.imagecapture

import android.content.Intent
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.preference.Preference
import com.zoho.invoice.ui.AddMileageRate
import com.zoho.invoice.ui.ExpensePreferencesFragment

class t(val owner: Any) : CallbackToFutureAdapter.Resolver<Any?>, Preference.OnPreferenceClickListener {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = app.lambda.libraryMember(owner as RequestWithCallback, "lambda\$new\$0", completer)
    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = owner as ExpensePreferencesFragment
        // The extra tells the opened screen whether a default rate already exists. Launching
        // through the fragment's launcher sends the result back to that fragment. Returning true
        // marks the click as handled.
        Intent(fragment.activity, AddMileageRate::class.java).apply { putExtra("isDefaultRateExists", fragment.isDefaultRateExists); fragment.addMileageRateLauncher.launch(this) }
        return true
    }
}
