package com.zoho.invoice.ui

import android.content.DialogInterface

/**
 * The click of an action dialog's single button (DialogFactory.createActionDialog).
 */
interface ButtonClickListener : DialogInterface.OnClickListener
