package com.zoho.finance.util

import android.content.Context
import com.zoho.invoice.clientapi.core.ZIApiController

/** Where a user's profile photo is fetched from: the user's photo on the app's server. */
object ProfileImageUtil {
    @JvmStatic
    fun getProfileImageUrl(context: Context, zuid: String?): String =
        ZIApiController.baseUrl() + "users/photo?zuid=" + zuid.orEmpty() + "&organization_id=" + ZIApiController.organizationId(context)
}
