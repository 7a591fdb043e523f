/*
 * An empty Dagger module that contributes no bindings.
 */
package app.di4;

import androidx.compose.runtime.internal.StabilityInferred;

@dagger.Module
@StabilityInferred(parameters = 1)
public final class InjectionModule {

}
