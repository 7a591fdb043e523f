/*
 * Declares a CommonAPIResponseHandler with no members of its own, reached through the shared
 * INSTANCE field.
 */
package app.clientapi;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zoho.invoice.clientapi.core.CommonAPIResponseHandler;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CommonResponseHandler implements CommonAPIResponseHandler {
    @NotNull
    public static final CommonResponseHandler INSTANCE = new CommonResponseHandler();
}
