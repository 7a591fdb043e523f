package com.zoho.invoice.modules.contact.create.contactPerson

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import app.constants.Constants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.gps.activity.MileageGpsActionClickListener
import com.zoho.finance.gps.activity.MileageGpsClickListener
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.contact.ContactPerson
import org.json.JSONObject

/**
 * Adds a contact person (with a phone number) to the customer a message is sent to, opened from
 * the WhatsApp sheet with the contact and transaction in its arguments. The number can be picked
 * from the device's contacts once READ_CONTACTS is granted. The saved person goes to the opener as
 * the "contact_person_bottomsheet_frag_key" fragment result (under Constants.CONTACT_PERSON_KEY).
 */
class AddContactPersonBottomSheetFragment : BaseFragment(), ResponseCallback {

    private lateinit var root: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.add_contact_person_sheet, container, false)
        root.requireViewById<View>(R.id.close_button).setOnClickListener(MileageGpsClickListener(this, 3))
        root.requireViewById<View>(R.id.pick_contact).setOnClickListener(MileageGpsActionClickListener(this, 1))
        // Opened expanded, as the app's QR setup sheet is: on a phone held sideways a collapsed sheet shows a 64dp strip.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        root.requireViewById<View>(R.id.save_contact_person).setOnClickListener { save() }
        return root
    }

    private fun field(id: Int): EditText = root.requireViewById(id)

    /** Opens the device's contact picker for a phone number. */
    fun openContactPicker() {
        startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 1)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) openContactPicker()
    }

    /** The picked phone's number fills the mobile field. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != 1 || resultCode != Activity.RESULT_OK || uri == null) return
        mActivity.contentResolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use {
            if (it.moveToFirst()) field(R.id.mobile).setText(it.getString(0))
        }
    }

    private fun save() {
        val mobile = field(R.id.mobile).text.toString().trim()
        if (mobile.isEmpty()) {
            field(R.id.mobile).error = getString(R.string.h7_mobile_error)
            return
        }
        val json = JSONObject().put("contact_id", arguments?.getString("contact_id"))
            .put("first_name", field(R.id.first_name).text.toString().trim())
            .put("last_name", field(R.id.last_name).text.toString().trim())
            .put("mobile", mobile)
        root.requireViewById<View>(R.id.loading_spinner).visibility = View.VISIBLE
        ZIApiController(mActivity.applicationContext, this).postWithDefaults(137, "contactpersons", requestParams = hashMapOf("JSONString" to json.toString()))
    }

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        val saved = JSONObject((data as ResponseHolder).jsonString ?: "{}").optJSONObject("contact_person")
        if (saved != null) {
            val person = BaseAppDelegate.gson.fromJson(saved.toString(), ContactPerson::class.java)
            parentFragmentManager.setFragmentResult("contact_person_bottomsheet_frag_key", bundleOf(Constants.CONTACT_PERSON_KEY to person))
        }
        dismiss()
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        root.requireViewById<View>(R.id.loading_spinner).visibility = View.GONE
        val holder = data as? ResponseHolder
        handleNetworkError(holder?.errorCode ?: 0, holder?.message ?: errorMessage)
    }
}
