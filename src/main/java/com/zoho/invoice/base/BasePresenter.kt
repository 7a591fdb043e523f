package com.zoho.invoice.base

import android.content.SharedPreferences
import com.zoho.invoice.clientapi.core.ZIApiController
import database.DatabaseAccessor

/**
 * Base of the screens' presenters: the attached view, the request controller the presenter sends
 * its requests through, the local database and the preferences it reads.
 */
open class BasePresenter<V> {

    var mView: V? = null

    lateinit var mAPIRequestController: ZIApiController

    lateinit var mDataBaseAccessor: DatabaseAccessor

    lateinit var mSharedPreference: SharedPreferences

    fun attachView(view: V) {
        mView = view
    }

    open fun detachView() {
        mView = null
    }

    fun isViewAttached(): Boolean = mView != null
}
