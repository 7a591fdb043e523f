// Stand-in for the image crop library's screen (see UCrop.kt): it copies the input image to the
// output uri and finishes with that as the result, or with RESULT_ERROR when it cannot.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

class UCropActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = uriExtra(UCrop.EXTRA_INPUT_URI)
        val output = uriExtra(UCrop.EXTRA_OUTPUT_URI)
        val copied = input != null && output != null && try {
            contentResolver.openInputStream(input).use { source ->
                contentResolver.openOutputStream(output).use { target ->
                    if (source == null || target == null) false else { source.copyTo(target); true }
                }
            }
        } catch (e: Exception) {
            false
        }
        if (copied) setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        else setResult(UCrop.RESULT_ERROR, Intent())
        finish()
    }

    private fun uriExtra(key: String): Uri? =
        if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(key, Uri::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra(key)
}
