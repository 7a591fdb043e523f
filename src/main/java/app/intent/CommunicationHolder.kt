/*
 * Wraps an injected ActivityLauncher in a Compose-stable holder that exposes it unchanged.
 */
package app.intent

import androidx.compose.runtime.Stable
import javax.inject.Inject

@Stable
class CommunicationHolder  @Inject constructor(communicationInterface: ActivityLauncher) {
    val communication: ActivityLauncher = communicationInterface
}
