// Stand-in for the accounts (sign-in) SDK's image-load error codes, which are not part of this
// program: the one code the app reports, with the cause of the failure attached.
package com.zoho.accounts.zohoutil.coillib

enum class ImageErrorCodes {
    PHOTO_FETCH_FAILED;

    var trace: Throwable? = null
        private set

    fun setTrace(throwable: Throwable?) {
        trace = throwable
    }
}
