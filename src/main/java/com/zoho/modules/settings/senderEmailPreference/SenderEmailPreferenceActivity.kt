/*
 * Starts the sender e-mail settings as an edge-to-edge Compose activity; its content is a
 * composable function object built once in onCreate and only invoked inside setContent.
 */
package com.zoho.modules.settings.senderEmailPreference

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.text.x2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import dagger.hilt.android.AndroidEntryPoint

/** Hosts the sender e-mail settings (SenderEmailPreferenceContent, in the app theme). */
@AndroidEntryPoint
class SenderEmailPreferenceActivity : Hilt_SenderEmailPreferenceActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so the content is laid out under the system bars from its first
        // frame.
        enableEdgeToEdge()
        // Built once per onCreate, outside setContent, so recomposition reuses the same object.
        val content = x2_2(this, 2)
        setContent {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>)(currentComposer, 0)
        }
    }

    companion object {
        /** The stability flags its compiled-form content reads. */
        @JvmField
        val stability = 0
    }
}
