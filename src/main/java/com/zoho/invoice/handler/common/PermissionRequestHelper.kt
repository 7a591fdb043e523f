/*
 * Wraps an activity or fragment held as an untyped host and gives it one way to reach its context,
 * root view, fragment manager and activity. Permission prompts show a dialog whose proceed button
 * either requests permissions with a request code or hands them to an ActivityResultLauncher,
 * depending on whether a launcher is passed. launchIntent makes the same choice between
 * startActivityForResult and a launcher. getFragmentManager and the request-code branches cast the
 * host, so they expect an AppCompatActivity or a Fragment.
 */
package com.zoho.invoice.handler.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.AttachmentUtils2
import com.zoho.finance.util.ActivityLauncherDialogListener
import com.zoho.finance.util.PermissionRequestListener
import com.zoho.finance.util.ActivityPermissionRequestListener
import com.zoho.invoice.util.InvoiceUtil

open class PermissionRequestHelper(val mInstance: Any) {
    /**
     * Falls back to the application context when InvoiceUtil returns none for the host.
     */
    @JvmField val appContext: Context =
        InvoiceUtil.getContext(mInstance) ?: FinanceUtil.getAppContext()

    /** The activity or fragment this helper works for, under the name its subclasses read. */
    val host: Any
        get() = mInstance

    val context: Context
        get() = appContext

    /**
     * JvmName keeps this getter from clashing on the JVM with the getRootView method declared
     * below, which has the same default signature.
     */
    val rootView: View?
        @JvmName("rootViewOf") get() = getRootView()

    /**
     * Renamed for the same reason as rootView, since getFragmentManager is also declared
     * explicitly.
     */
    val fragmentManager: FragmentManager
        @JvmName("fragmentManagerOf") get() = getFragmentManager()

    /**
     * An activity is returned as is, and a fragment yields its activity, which is null while it is
     * detached; any other host gives null.
     */
    fun getActivity(): Activity? {
        return when (mInstance) {
            is AppCompatActivity -> mInstance
            is Fragment -> mInstance.activity
            else -> null
        }
    }

    /**
     * A fragment host gets its child manager, so anything shown through it is scoped to that
     * fragment; any other non-activity host fails the cast.
     */
    fun getFragmentManager(): FragmentManager {
        return when (mInstance) {
            is AppCompatActivity -> mInstance.supportFragmentManager
            else -> (mInstance as Fragment).childFragmentManager
        }
    }

    /**
     * DialogFragment is tested before Fragment because it is a subclass, and its content sits in
     * the dialog window's decor view. For an activity, the first child of the content frame is the
     * root of the layout it set.
     */
    fun getRootView(): View? {
        return when (mInstance) {
            is DialogFragment -> mInstance.dialog?.window?.decorView
            is Fragment -> mInstance.view
            else -> (mInstance as? AppCompatActivity)?.findViewById<ViewGroup>(android.R.id.content)
                ?.getChildAt(0)

        }
    }

    /**
     * Activities and other hosts count as added; only a fragment is asked.
     */
    fun isAdded2(): Boolean {
        return (mInstance as? Fragment)?.isAdded ?: true
    }

    /**
     * With no launcher, integer must be non-null and is used as the request code; with a launcher
     * it is ignored and the permission array goes to the launcher. Title, description and
     * permissions for the picker type come from AttachmentUtils2 in both branches.
     */
    fun showPermissionDialog(pickerType : Int, integer : Int?, launcher: ActivityResultLauncher<Array<String>>?) {
        if (launcher == null) {
            // A detached fragment host throws here through context!!, just as requireContext()
            // does in the launcher branch.
            val context =
                if (mInstance is AppCompatActivity) mInstance else (mInstance as Fragment).context!!
            val alertDialog = AlertDialog.Builder(context)
            alertDialog.setNegativeButton(com.zoho.erp.manufacturing.R.string.zohoinvoice_android_common_cancel, null)
            val permissionHashMap: HashMap<String, Any> =
                AttachmentUtils2.getPermissionDetails(pickerType, context)
            // These casts assume the map holds all three keys with these types; a missing key
            // throws instead of showing the dialog.
            val title = permissionHashMap["title"] as String
            val description = permissionHashMap["description"] as String
            val permissions = permissionHashMap["permissions"] as Array<String>
            val requestCode = integer!!
            // The positive button's listener class is chosen to match the host kind, each
            // receiving the same permissions and request code.
            if (mInstance is AppCompatActivity) {
                alertDialog.setPositiveButton(
                    R.string.proceed,
                    ActivityPermissionRequestListener(
                        mInstance,
                        permissions,
                        requestCode
                    )
                )
            } else {
                alertDialog.setPositiveButton(
                    R.string.proceed,
                    PermissionRequestListener(
                        mInstance,
                        permissions,
                        requestCode
                    )
                )
            }
            val dialog = alertDialog.create()
            dialog.setMessage(description)
            dialog.setTitle(title)
            dialog.show()
        } else {
            val context =
                if (mInstance is AppCompatActivity) mInstance else (mInstance as Fragment).requireContext()
            val alertDialog = AlertDialog.Builder(context)
            alertDialog.setNegativeButton(com.zoho.erp.manufacturing.R.string.zohoinvoice_android_common_cancel, null)

            val permissionHashMap: HashMap<String, Any> =
                AttachmentUtils2.getPermissionDetails(pickerType, context)
            val title = permissionHashMap["title"] as String
            val description = permissionHashMap["description"] as String
            val permissions = permissionHashMap["permissions"] as Array<String>

            alertDialog.setPositiveButton(
                R.string.proceed,
                ActivityLauncherDialogListener(
                    launcher,
                    permissions
                )
            )
            val dialog = alertDialog.create()
            dialog.setMessage(description)
            dialog.setTitle(title)
            dialog.show()
        }
    }

    /**
     * Nothing is shown when view is null. The action passes this helper, the launcher and the
     * request code on to AppSettingsClickListener.
     */
    fun showPermissionSnackbar(view: View?, messageRes: Int, integer : Int?, launcher: ActivityResultLauncher<*>?) {
        if (view != null) {
            val message = view.resources.getText(messageRes)
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            snackbar.setAction(
                appContext.getString(R.string.grant_permission),
                AppSettingsClickListener(this, launcher, integer)
            )
            snackbar.show()
        }
    }

    /**
     * Without a launcher, integer must be non-null, and a host that is neither an activity nor a
     * fragment makes the call do nothing; with a launcher, integer is ignored.
     */
    fun launchIntent(intent: Intent, integer: Int?, launcher: ActivityResultLauncher<Intent>?) {
        if (launcher == null) {
            when (mInstance) {
                is AppCompatActivity -> mInstance.startActivityForResult(intent, integer!!)
                is Fragment -> mInstance.startActivityForResult(intent, integer!!)
            }
        } else {
            launcher.launch(intent)
        }
    }
}
