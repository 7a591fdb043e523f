package com.zoho.invoice.launcher

import androidx.fragment.app.FragmentActivity

import com.zoho.accounts.zohoaccounts.ZIAMDC

import kotlin.jvm.functions.Function0

/**
 * Carries the picker callbacks that LoginOptionsBottomSheet receives as its listener.
 */
class DataCenterPickerArgs(
    val callback: (List<ZIAMDC>) -> Unit,
    launcherUtils: LauncherUtils,
    val onDismiss: Function0<Unit>,
    val activity: FragmentActivity,
) {

}
