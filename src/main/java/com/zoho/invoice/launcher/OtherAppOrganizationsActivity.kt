/*
 * Lists the user's organizations so one can be opened, joined or requested, or lets a new one be
 * created. On create it shows the list cached in the database under "org_list", or, if that list
 * is empty, sends request 51 and shows the list once its success handler reads the cache again.
 * Every row's button carries its position as a tag, so the shared click listeners look up the row
 * in orgList. Opening an organization saves it, sends follow-up requests 388, 465 and 295, and
 * counts their successes in retryCount. The activity navigates away only when that count reaches
 * three.
 */
package com.zoho.invoice.launcher

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.organization.OrgDetails
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.InvoiceUtil
import app.constants.Constants
import database.DatabaseAccessor
import databinding.OtherAppOrgListBinding
import modules.organization.ui.CreateOrgActivity
import java.util.ArrayList
import java.util.HashMap

class OtherAppOrganizationsActivity : BaseActivity(), ResponseCallback {

    /**
     * Set to null in onDestroy, so every view access uses safe calls and becomes a no-op after the
     * views are released.
     */
    private var binding : OtherAppOrgListBinding? = null

    private lateinit var databaseAccessor: DatabaseAccessor

    lateinit var apiController: ZIApiController

    /**
     * Read from the database in onCreate and again after request 51 succeeds. The adapter and the
     * click listeners index into it by position, so it must stay in step with the list shown.
     */
    var orgList: ArrayList<OrgDetails>? = null
    /**
     * Counts successful responses to 388, 465 and 295 for the current selection. Failures do not
     * count, so it reaches three only if all three calls succeed.
     */
    private var retryCount = 0

    /**
     * The button tag is the row position set in getView. A view whose tag is not an Int is
     * ignored.
     */
    private val goClickListener =
        View.OnClickListener {
            (it.tag as? Int)?.let { position -> orgList?.get(position)?.let { selectOrganization(it) } }
        }
    /**
     * The row is looked up only to check that it exists. Any joinable row opens organization
     * creation in import mode.
     */
    private val joinClickListener =
        View.OnClickListener {
            (it.tag as? Int)?.let { position -> orgList?.get(position)?.let { openCreateOrg(true) } }
        }
    /**
     * Sends request 405 with the row's companyID. Its success handler hides the progress overlay
     * and shows the server's message.
     */
    private val requestAccessClickListener = View.OnClickListener {
            (it.tag as? Int)?.let { position ->
                orgList?.get(position)?.let {
                    showProgressBar(true)
                    apiController.sendRequest(405, it.companyID)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme has to be set before super.onCreate so the inflated views pick it up.
        setTheme(R.style.Grey_Material_Component_Theme_Without_Action_Bar)

        super.onCreate(savedInstanceState)
        binding = OtherAppOrgListBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        setSupportActionBar(binding?.toolbarBinding?.toolbarRoot)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)


        binding?.toolbarBinding?.labelView?.text= getString(R.string.app_name)

        databaseAccessor = DatabaseAccessor(applicationContext)
        apiController = ZIApiController(applicationContext, this)

        // With the package name fixed as written, it is one of the two names in the final list, so
        // the whole test is false and the create-organization layout is hidden.
        binding?.createOrganizationLayout?.visibility =
            if ("com.zoho.erp.manufacturing" != "com.zoho.vikra.seller" && "com.zoho.erp.manufacturing" != "com.zoho.commerce" && "com.zoho.erp.manufacturing" != "com.zoho.procurement" && "com.zoho.erp.manufacturing" !in listOf("com.zoho.erp.manufacturing", "com.zoho.erp")) View.VISIBLE else View.GONE

        binding?.createOrganization?.setOnClickListener { openCreateOrg(false) }

        // A safe cast, so a missing or differently typed value gives null and falls into the fetch
        // branch below.
        orgList = databaseAccessor.getObjectArrayFromDB("org_list") as? ArrayList<OrgDetails>

        if (orgList.isNullOrEmpty().not()) {
            binding?.listView?.adapter = OrgListAdapter(this)
        } else {
            showProgressBar(true)
            // The list is filled in only from notifySuccessResponse for 51, which reads the same
            // database key again.
            apiController.sendRequest(51, "", "&detailedlist=true&formatneeded=true")

        }
    }

    fun openCreateOrg(isFromImportOrg: Boolean) {
        // The package name is not in this array, so the else branch runs. It marks the launch as
        // coming from import (the join button) or from signup (the create button and the
        // empty-list paths).
        val intent = if ("com.zoho.erp.manufacturing" in arrayOf("com.zoho.zsm", "com.zoho.invoice")) {
            Intent(this, CreateOrgActivity::class.java)
        } else {
            Intent(this, CreateOrgActivity::class.java).apply {
                if(isFromImportOrg) putExtra("isFromImportOrg", true) else putExtra(
                    "isFromSignup", true)
            }
        }.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        // Closes this activity and those below it in the task, so back does not return to the
        // list.
        finishAffinity()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Item id 0 is the only item added and is matched in onOptionsItemSelected.
        menu.add(0, 0, 0, getString(R.string.zohoinvoice_android_common_logout))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            0 -> {
                // Logout is offered only while online. Offline, a toast is shown and nothing else
                // happens.
                if (InvoiceUtil.isNetworkConnected(this)) {
                    DialogHelper.showConfirmDialogWithDefaults(
                        this,
                        "",
                        getString(R.string.logout_prompt),
                        R.string.zohoinvoice_android_common_yes,
                        R.string.zohoinvoice_android_common_no,
                        DialogInterface.OnClickListener { _, _ -> InvoiceUtil.logout(this) },
                        null
                    )
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.zohoinvoice_android_common_networkErrorTitle),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        // The response is cast unchecked to ResponseHolder.
        val errorObj = response as ResponseHolder
        showProgressBar(false)

        val errorMsg = HashMap<String, String>().apply {
            put("error", errorObj.message)
            // Appending an empty string turns the code and the API constant into strings, and a
            // null apiConstant becomes "null".
            put("error_code", errorObj.errorCode.toString() + "")
            put("api_call", apiConstant.toString() + "")
        }

        AppticsTrackingHelper.trackEventWithProperties("failure", "api_call", errorMsg)
        handleNetworkError(errorObj.errorCode, errorObj.message)

    }

    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        val responseHolder = response as ResponseHolder
        when (apiConstant) {
            51 -> {

                showProgressBar(false)
                orgList = databaseAccessor.getObjectArrayFromDB("org_list") as? ArrayList<OrgDetails>

                // A null list counts as size 0 and takes the no-organization path.
                if (orgList?.size?:0>0) {
                    binding?.listView?.adapter = OrgListAdapter(this)
                } else {

                    // The second test always holds for this package name, so an empty list leads
                    // to NoOrgActivity with the back stack cleared, rather than to organization
                    // creation.
                    if ("com.zoho.erp.manufacturing" == "com.zoho.procurement" || "com.zoho.erp.manufacturing" in listOf("com.zoho.erp.manufacturing", "com.zoho.erp")) {
                        startActivity(Intent(this, NoOrgActivity::class.java).apply { addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP) })
                        finishAffinity()
                    } else {
                        openCreateOrg(false)
                    }
                }
            }
            388, 465, 295 -> {
                retryCount += 1
                // Equality, not >=: navigation happens only on the third success. A fourth success
                // for the same selection does nothing.
                if (retryCount==3) {
                    // Both flags default to true when absent, so missing preferences lead to
                    // MainNavigationActivity.
                    val isOrgSetupCompleted = getSharedPreferences("ServicePrefs", MODE_PRIVATE).getBoolean("is_org_setup_completed", true)
                    val canUpdateOrgProfile = getSharedPreferences("ServicePrefs", MODE_PRIVATE).getBoolean("can_update_org_profile", true)
                    if (!isOrgSetupCompleted && canUpdateOrgProfile) {
                        if ("com.zoho.erp.manufacturing" == "com.zoho.procurement" || "com.zoho.erp.manufacturing" in listOf("com.zoho.erp.manufacturing", "com.zoho.erp")) {
                            startActivity(Intent(this, NoOrgActivity::class.java).apply { addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                            ) })
                            finishAffinity()
                        } else {
                            openCreateOrg(false)
                        }
                    } else {
                        val intent = Intent(this, MainNavigationActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
                        finishAffinity()
                    }

                }
            }
            404 -> {
                showProgressBar(false)
                // If the key is missing or not a String, orgId is null. Nothing matches, so only
                // the progress overlay is hidden.
                val orgId = (responseHolder.dataHash?.get(Constants.organizationIdKey) as? String)
                val selectedOrganization = orgList?.find { it.companyID == orgId }
                if (selectedOrganization != null) {
                    selectOrganization(selectedOrganization)
                }
            }
            405 -> {
                showProgressBar(false)
                val message = responseHolder.message?:""
                val alert = AlertDialog.Builder(this).setMessage(message).create()
                // A null listener means OK just dismisses the dialog.
                alert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.zohoinvoice_android_common_ok), null as DialogInterface.OnClickListener?)
                try {
                    // show() throws BadTokenException if the activity's window is already gone.
                    // The dialog is then skipped silently.
                    alert.show()
                }catch (err: WindowManager.BadTokenException){
                }
            }
        }
    }

    private fun selectOrganization(selectedOrganization: OrgDetails) {
        // The selection is saved before the requests below are sent.
        AppUtil.saveSelectedOrganization(this, selectedOrganization, false)
        PreferenceUtil.put(AppUtil.getOrgPreferences(this), "is_quick_creation_modules_updated", false)
        // The counter is reset for each selection, so the three new successes are counted from
        // zero.
        retryCount = 0

        showProgressBar(true)
        // Request 626 is sent only for that package name, and its response is not counted toward
        // retryCount.
        if ("com.zoho.erp.manufacturing" == "com.zoho.zsm") {
            apiController.sendRequest(626, "", "&formatneeded=true")
        }
        val orgDetailsParams = if ("com.zoho.erp.manufacturing" == "com.zoho.commerce") {
            "&formatneeded=true&can_use_new_permissions=true"
        } else {
            "&formatneeded=true"
        }
        apiController.sendRequest(388, "", orgDetailsParams)

        showProgressBar(true)
        val keys = APIUtil.getPreferenceFields(AppUtil.getProductKey(this))
        val keysParam = try {
            // If appendParam throws, the failure is reported to crash tracking when it is enabled,
            // and the keys are appended as a plain string, so request 465 is still sent.
            FinanceUtil.appendParam("&keys=", keys)
        } catch (e: Exception) {
            // Report the failure and fall back to plain concatenation
            val appDelegate = BaseAppDelegate.instance
            if (appDelegate != null && appDelegate.isAppticsEnabled) {
                AppticsNonFatals.recordNonFatal(e, null)
            }
            "&keys=$keys"
        }
        apiController.sendRequest(465, additionalParams = keysParam)
        apiController.sendRequest(295)
    }

    /**
     * An inner class, so getView can read orgList and the activity's click listeners directly. The
     * backing list is orgList, or an empty list when it is null.
     */
    inner class OrgListAdapter(activity: OtherAppOrganizationsActivity) : ArrayAdapter<OrgDetails>(
        activity,
        R.layout.org_action_list_item, orgList?: arrayListOf()
    ) {

        override fun getView(pos: Int, cView: View?, parent: ViewGroup): View {
            var convertView = cView
            // Recycled row views keep the button state from the row they last showed, so each
            // branch below sets that state again.
            if (convertView == null) {
                val vi = getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                convertView = vi.inflate(R.layout.org_action_list_item, null)
            }
            orgList?.get(pos)?.let {
                convertView?.findViewById<TextView>(R.id.name)?.text = it.name
                convertView?.findViewById<Button>(R.id.join_btn)?.apply {
                    // The position is stored on the button so the shared listeners can find the
                    // row.
                    tag = pos
                    when(it.orgAction){
                        "join" -> {
                            isEnabled = true
                            text = this@OtherAppOrganizationsActivity.getString(R.string.zb_join)
                            backgroundTintList = ContextCompat.getColorStateList(this@OtherAppOrganizationsActivity,R.color.zb_join_action)
                            setTextColor(ContextCompat.getColor(this@OtherAppOrganizationsActivity,R.color.zb_join_text))
                            setOnClickListener(joinClickListener)
                        }
                        "goto" -> {
                            isEnabled = true
                            setOnClickListener(goClickListener)
                            backgroundTintList = ContextCompat.getColorStateList(this@OtherAppOrganizationsActivity, R.color.zb_go_action)
                            setTextColor(ContextCompat.getColor(this@OtherAppOrganizationsActivity,R.color.zb_go_text))
                            text = this@OtherAppOrganizationsActivity.getString(R.string.zb_go)
                        }
                        "request_join","request_access" -> {
                            isEnabled = true
                            text = this@OtherAppOrganizationsActivity.getString(R.string.zb_req_access)
                            backgroundTintList = ContextCompat.getColorStateList(this@OtherAppOrganizationsActivity, R.color.zb_request_access_action)
                            setTextColor(ContextCompat.getColor(this@OtherAppOrganizationsActivity,R.color.zb_request_access_text))
                            setOnClickListener(requestAccessClickListener)
                        }
                        "no_access" -> {
                            // The button is disabled instead of getting a listener, so taps do
                            // nothing. Any listener left from a recycled view cannot fire.
                            isEnabled = false
                            text = this@OtherAppOrganizationsActivity.getString(R.string.zb_no_access)
                            setTextColor(ContextCompat.getColor(this@OtherAppOrganizationsActivity, R.color.zb_access_denied_action))
                        }
                    }
                }
            }
            return convertView!!
        }

    }

    fun showProgressBar(show: Boolean) {
        // Shows or hides the full-screen progress layout. Calling it twice with the same value
        // changes nothing.
        if(show) binding?.progressBinding?.rootLayout?.visibility = View.VISIBLE else binding?.progressBinding?.rootLayout?.visibility = View.GONE
    }
}
