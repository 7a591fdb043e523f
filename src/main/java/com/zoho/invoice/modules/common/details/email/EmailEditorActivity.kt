/*
 * Lets the user type an address and save it: save checks the text and sends it with the contact id
 * as one JSON string, and a progress dialog stays up until one of the two callbacks answers.
 * Success shows the server's message, or a default one, then closes the screen; an error hides the
 * dialog and hands the code and message to the base activity's network error handling.
 */
package com.zoho.invoice.modules.common.details.email

import android.os.Bundle
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import org.json.JSONObject

/**
 * Adds an email address to a contact ("transaction_id" names the contact, "add_email" asks for
 * this mode): Save posts a contact person with that address to contacts/contactpersons and closes
 * the screen.
 */
class EmailEditorActivity : BaseActivity(), ResponseCallback {

    private lateinit var emailField: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        val pref = getSharedPreferences("UserPrefs", MODE_PRIVATE)
        // The theme is set before super.onCreate and setContentView so that the views are built
        // with it; any stored value but "bankbiz_theme", or none, gives the grey theme.
        setTheme(if (pref.getString("app_theme", "grey_theme") == "bankbiz_theme") R.style.Bankbiz_Theme_Without_Action_Bar
        else R.style.Grey_Theme_Without_Action_Bar)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.email_editor)
        emailField = findViewById<EditText>(R.id.email_address)!!
        setSupportActionBar(findViewById<Toolbar>(R.id.simple_toolbar_layout))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The Save item gets id 0, which onOptionsItemSelected matches to call save.
        menu.add(0, 0, 0, R.string.zohoinvoice_android_common_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            0 -> save()
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun save() {
        val email = emailField.text.toString().trim()
        // A blank or malformed address, checked after trimming, only marks the field with an
        // error; no request is sent.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailField.error = getString(R.string.zb_invalid_email)
            return
        }
        val json = JSONObject().put("contact_id", intent.getStringExtra("transaction_id")).put("email", email)
        ZIApiController(applicationContext, this).postWithDefaults(137, "contactpersons", requestParams = hashMapOf("JSONString" to json.toString()))
        showOrHideProgressDialog(true)
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        showOrHideProgressDialog(false)
        // When data is not a ResponseHolder, the error code falls back to 0 and the message to
        // errorMessage.
        handleNetworkError((data as? ResponseHolder)?.errorCode ?: 0, (data as? ResponseHolder)?.message ?: errorMessage)
    }

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        showOrHideProgressDialog(false)
        Toast.makeText(this, (data as? ResponseHolder)?.message ?: getString(R.string.zb_email_added), Toast.LENGTH_SHORT).show()
        finish()
    }
}
