package com.zoho.invoice.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.zoho.finance.common.BaseAppDelegate
import okhttp3.Headers

/** The finance apps' Application base for screens that read the organisation through it. */
class TestAppDelegate : BaseAppDelegate() {
    override fun onCreate() {
        super.onCreate()
        // As ZIAppDelegate does: the network layer reads the request headers through it.
        com.zoho.util.AccessTokenUtil.coreNetworkInterface = app.di.ApiHeaderProvider(this)
    }

    override fun getTemporaryDataPath(): String = cacheDir.path
    override fun getLogo(): Int = 0
    override fun getMileageTrackingIntent(): Intent = Intent()
    override fun getImageLoaderHeaders(context: Context): Headers = Headers.Builder().build()
    override fun showAlertDialog(titleResId: Int, context: Context, listener: DialogInterface.OnClickListener, title: String?, message: String) {}
}
