/*
 * Exposes the voice feature's UI state as a read-only StateFlow, filled in at construction from
 * two booleans in the "ServicePrefs" preferences. Each key is built by a_2.c from a base name plus
 * the app's key scope and sub-scope, and each flag reads as false when absent. The other state
 * fields start at their SolroVikUiState defaults. Because the class is a singleton, everyone who
 * injects it shares one state flow.
 */
package solrovik

import android.content.Context
import com.zoho.invoice.util.AppUtil
import genai.GenAiService
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the voice feature UI state, seeded from the stored voice preferences.
 */
@Singleton
class SolroVikStore @Inject constructor(
    private val appContext: Context,
    genAiServiceOptional: Optional<GenAiService>,
) {
    /**
     * Optional.orElse(null) leaves this null when no GenAiService is bound.
     */
    private val genAiService: GenAiService? = genAiServiceOptional.orElse(null)
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope or its siblings.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Initialize with the stored flags so the UI has a value right away
    private val _state = MutableStateFlow(
        SolroVikUiState(
            enabled = appContext.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                .getBoolean(
                    androidx.browser.browseractions.a_2.c(
                        "is_voice_powered_invoice_enabled",
                        AppUtil.getKeyScope(appContext),
                        AppUtil.getKeySubScope(appContext),
                    ),
                    false,
                ),
            walkthroughContinued = appContext.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                .getBoolean(
                    androidx.browser.browseractions.a_2.c(
                        "is_voice_powered_invoice_walkthrough_continued",
                        AppUtil.getKeyScope(appContext),
                        AppUtil.getKeySubScope(appContext),
                    ),
                    false,
                ),
        )
    )
    /**
     * Callers get a read-only view, so only this class can change _state.
     */
    val state: StateFlow<SolroVikUiState> = _state.asStateFlow()
}
