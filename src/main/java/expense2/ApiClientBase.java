/*
 * Subclasses BaseApiHandler without adding or overriding any members.
 */
package expense2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zoho.invoice.clientapi.core.BaseApiHandler;

@StabilityInferred(parameters = 1)
public final class ApiClientBase extends BaseApiHandler {

}
