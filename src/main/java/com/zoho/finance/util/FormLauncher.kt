/*
 * Shows the app delegate's alert dialog for an entity and a custom-module URL. Nothing happens
 * when no delegate instance exists.
 */
package com.zoho.finance.util

import android.content.Context
import android.content.DialogInterface
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.module.custommodule.creation.ui.ConfirmClickListener

object FormLauncher {
    fun launchFormScreen(
        context: Context,
        entityId: Int,
        customModuleUrl: String,
        listener: ConfirmClickListener? = null
    ) {
        BaseAppDelegate.instance?.showAlertDialog(
            entityId,
            context,
            listener ?: DialogInterface.OnClickListener { _, _ -> },
            customModuleUrl,
            ""
        )
    }
}
