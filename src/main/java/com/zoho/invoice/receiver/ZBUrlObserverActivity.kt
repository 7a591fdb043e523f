package com.zoho.invoice.receiver

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.handler.common.NotificationHandler
import com.zoho.invoice.handler.dialog.DialogActionClickListener
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.launcher.MainActivity
import app.invoice.deeplink.OrgSwitchListener

/**
 * Opens a link to a record of the web app, .../app/<organization id>#/<module>/<record id>. A
 * record of the open organisation opens at once; for another organisation the user is first
 * offered to switch to it, and the record opens when the switch (request 60) comes back. With
 * nobody signed in the launcher opens instead.
 */
class ZBUrlObserverActivity : BaseActivity() {

    companion object {
        /** 0 while idle, 1 while a switch to the link's organisation is offered or runs. */
        @JvmField
        var state = 0
    }

    private var module: String? = null
    private var recordId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.data ?: return finish()
        // Nobody signed in: the link opens the launcher, which leads to sign-in.
        if (!InvoiceUtil.isSignedIn()) return startActivity(Intent(this, MainActivity::class.java)).also { finish() }
        val orgId = uri.pathSegments.getOrNull(1)
        val fragment = Uri.parse("app:/" + uri.fragment.orEmpty().trimStart('/')).pathSegments
        module = fragment.getOrNull(0)
        recordId = fragment.getOrNull(1)
        if (orgId.isNullOrEmpty() || orgId == AppUtil.getOrganizationId(this)) {
            openRecord()
        } else {
            state = 1
            DialogHelper.showConfirmDialog(
                this,
                getString(R.string.zb_switch_organization),
                getString(R.string.zb_switch_organizations_dialog_message),
                R.string.deeplinking_switch_org_button,
                R.string.zohoinvoice_android_common_cancel,
                OrgSwitchListener(this, orgId),
                DialogActionClickListener(this, 3),
                false,
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 60) {
            state = 0
            if (resultCode == RESULT_OK) openRecord() else finish()
        }
    }

    /** The offer to switch was turned down: nothing opens. */
    fun onDialogButtonClick() {
        state = 0
        finish()
    }

    private fun openRecord() {
        state = 0
        NotificationHandler(this).openEntityDetail(module, recordId, null)
        finish()
    }
}
