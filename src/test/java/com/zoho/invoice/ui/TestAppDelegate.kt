package com.zoho.invoice.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.zoho.finance.common.BaseAppDelegate
import okhttp3.Headers

/** The finance apps' Application base for screens that read the organisation through it. */
class TestAppDelegate : BaseAppDelegate() {
    override fun getTemporaryDataPath(): String = cacheDir.path
    override fun getLogo(): Int = 0
    override fun getMileageTrackingIntent(): Intent = Intent()
    override fun getImageLoaderHeaders(context: Context): Headers = Headers.Builder().build()
    override fun showAlertDialog(titleResId: Int, context: Context, listener: DialogInterface.OnClickListener, title: String?, message: String) {}
}
