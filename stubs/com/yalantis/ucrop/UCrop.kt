// Stand-in for the image crop library, which no package registry serves: only the members the app
// calls. Its crop screen (UCropActivity here) has no cropping tools; it writes the picked image to
// the destination unchanged and reports that as the crop result, so the attach flow goes on.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.Fragment

class UCrop private constructor(private val source: Uri, private val destination: Uri) {

    private var options: Options = Options()

    fun withOptions(options: Options): UCrop {
        this.options = options
        return this
    }

    fun start(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(intent(activity), requestCode)
    }

    fun start(context: Context, fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(intent(context), requestCode)
    }

    private fun intent(context: Context): Intent =
        Intent(context, UCropActivity::class.java)
            .putExtra(EXTRA_INPUT_URI, source)
            .putExtra(EXTRA_OUTPUT_URI, destination)
            .putExtra(EXTRA_TOOLBAR_COLOR, options.toolbarColor)

    /** The crop screen's look; this screen only keeps the toolbar colour. */
    class Options {
        internal var toolbarColor = 0

        fun setToolbarColor(color: Int) {
            toolbarColor = color
        }

        fun setToolbarWidgetColor(color: Int) {}

        fun setActiveControlsWidgetColor(color: Int) {}

        fun setFreeStyleCropEnabled(enabled: Boolean) {}
    }

    companion object {
        const val RESULT_ERROR = 96
        internal const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        internal const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        internal const val EXTRA_TOOLBAR_COLOR = "com.yalantis.ucrop.ToolbarColor"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        /** The cropped image of a crop screen's result, or null when it has none. */
        @JvmStatic
        fun getOutput(intent: Intent): Uri? =
            if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(EXTRA_OUTPUT_URI, Uri::class.java)
            else @Suppress("DEPRECATION") intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }
}
