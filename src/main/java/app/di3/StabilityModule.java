/*
 * Empty Dagger module that declares no bindings or providers.
 */
package app.di3;

import androidx.compose.runtime.internal.StabilityInferred;

@dagger.Module
@StabilityInferred(parameters = 1)
public final class StabilityModule {
}
