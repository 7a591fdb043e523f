/*
 * Contract for streaming tags as a coroutine Flow for a given organization id and path.
 */
package app.reporting2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface RemoteTagSource {
    @NotNull
    Flow streamTags(
            @NotNull String organizationId,
            @NotNull String path
    );
}
