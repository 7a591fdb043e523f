package com.zoho.invoice.common.barcodeScan

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * What a screen does on coming back from a settings screen it opened; type names the screen. The
 * auto-complete sheet (1) registers it but opens no settings screen, so nothing is left to do.
 */
class SettingsResultCallback(private val target: Any, private val type: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            1 -> Unit
        }
    }
}
