/*
 * Inflates the banner and sends the migrate request with itself as the callback. It then reports
 * the outcome to the parent fragment manager as a fragment result.
 */
package ec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.clientapi.core.ZIApiController

/**
 * The banking plan migration banner: moving the organisation's plan (request 598) reports
 * "is_migrated" true under "zb_plan_banner"; closing it reports false. A failed move keeps the
 * banner and shows the server's message.
 */
class PlanMigrationFragment : Fragment(), ResponseCallback {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.plan_migration_fragment, container, false)
        view.findViewById<View>(R.id.migrate_button).setOnClickListener {
            (activity as? BaseActivity)?.setProgressVisible(true)
            // Progress stays visible until notifySuccessResponse or notifyErrorResponse runs. The
            // error path sends no result, so the banner stays up.
            ZIApiController(requireContext(), this).postWithDefaults(598)
        }
        view.findViewById<View>(R.id.close_button).setOnClickListener { sendResult(false) }
        return view
    }

    private fun sendResult(isMigrated: Boolean) {
        parentFragmentManager.setFragmentResult("zb_plan_banner", bundleOf("is_migrated" to isMigrated))
    }

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        (activity as? BaseActivity)?.setProgressVisible(false)
        sendResult(true)
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        (activity as? BaseActivity)?.setProgressVisible(false)
        // Uses the message the server put in the ResponseHolder, and falls back to the
        // controller's errorMessage when data is not a ResponseHolder or its message is null.
        val message = (data as? ResponseHolder)?.message ?: errorMessage
        // context is null once the fragment is detached, so a reply that arrives late shows no
        // toast.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
