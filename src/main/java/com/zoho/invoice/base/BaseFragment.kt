package com.zoho.invoice.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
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

    /**
     * Colours the sheet's bar with the toolbar colour its opener gave ("toolbar_color_res"); a
     * support bar (a card) takes it as its card colour. Without that argument the bar keeps its own.
     */
    fun updateToolBarStyle(supportBinding: androidx.viewbinding.ViewBinding?, toolBar: View?, isSupportToolbar: Boolean) {
        if (supportBinding == null || toolBar == null) return
        val colorRes = arguments?.getInt("toolbar_color_res")?.takeIf { it != 0 } ?: return
        val color = androidx.core.content.ContextCompat.getColor(mActivity, colorRes)
        if (isSupportToolbar && toolBar is com.google.android.material.card.MaterialCardView) toolBar.setCardBackgroundColor(color) else toolBar.setBackgroundColor(color)
    }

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

    /** What a picker sheet hands back: the entity it was opened for and the chosen value. */
    class EntityResultBundle {
        var entity: String? = null
        var value: String? = null
        var name: String? = null
        var section: String? = null
    }

    val entityResultBundle = EntityResultBundle()

    /**
     * Hands the choice to the screen under "common_spinner_bottomsheet" ("id" is the value,
     * "selectedFilter" the name) and closes the sheet.
     */
    fun setEntityToResultBundle(result: EntityResultBundle, activity: BaseActivity) {
        activity.supportFragmentManager.setFragmentResult(
            "common_spinner_bottomsheet",
            bundleOf(
                "entity" to result.entity,
                "id" to result.value,
                "name" to result.name,
                "selectedFilter" to result.name,
                "section" to result.section,
            )
        )
        dismiss()
    }
}
