/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package app.di2;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Module;

@Module
@StabilityInferred(parameters = 1)
public final class AppModule {
}
