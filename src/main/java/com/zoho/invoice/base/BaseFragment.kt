package com.zoho.invoice.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's fragments, shown in place or as a bottom sheet. mActivity is the hosting
 * screen; request errors go to its error dialog.
 */
open class BaseFragment : BottomSheetDialogFragment() {

    lateinit var mActivity: BaseActivity

    /** When true, the root view is padded by the navigation bar inset, as a bottom sheet needs. */
    open val shouldApplyBottomSheetInsetsInRoot: Boolean
        get() = true

    /** While shown as a dialog, a back press runs onBackPressed instead of closing the sheet. */
    fun registerDialogBackPressCallback(onBackPressed: () -> Unit) {
        (dialog as? androidx.activity.ComponentDialog)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBackPressed()
            },
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity() as BaseActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (showsDialog && shouldApplyBottomSheetInsetsInRoot) {
            val bottom = view.paddingBottom
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom + navigationBar.bottom)
                insets
            }
        }
    }

    open fun handleNetworkError(errorCode: Int, message: String?) {
        mActivity.handleNetworkError(errorCode, message)
    }
}
