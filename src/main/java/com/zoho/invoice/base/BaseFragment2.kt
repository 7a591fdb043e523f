package com.zoho.invoice.base

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Base of the app's plain (in-place) fragments. mActivity is the hosting screen; request errors
 * go to its error dialog.
 */
open class BaseFragment2 : Fragment() {

    lateinit var mActivity: BaseActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity() as BaseActivity
    }

    open fun handleNetworkError(errorCode: Int, message: String?) {
        mActivity.handleNetworkError(errorCode, message)
    }
}
