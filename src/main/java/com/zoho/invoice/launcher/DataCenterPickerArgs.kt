/*
 * Carries the selection callback, the dismiss callback and the host activity handed to the login
 * options sheet.
 */
package com.zoho.invoice.launcher

import androidx.fragment.app.FragmentActivity

import com.zoho.accounts.zohoaccounts.ZIAMDC

class DataCenterPickerArgs(
    val initLogin: (List<ZIAMDC>) -> Unit,
    launcherUtils: LauncherUtils,
    val onDismiss: () -> Unit,
    val context: FragmentActivity,
) {

}
