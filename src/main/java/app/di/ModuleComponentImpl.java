/*
 * Module-level component that hands out one service object, created on first request, and packs
 * itself with the app component into a ComponentHolder.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ModuleComponentImpl extends ModuleBase {
    public final AppComponent appComponent;
    public final ModuleComponentImpl selfComponent;
    // Single instance, created on first use.
    public final Provider<ep.a_2> factoryProvider;

    /**
     * Each get builds a new jp.e_2, and checkNotNullFromProvides throws if the result is null; the
     * cast to T is unchecked.
     */
    public static final class NewInstanceProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) Preconditions.checkNotNullFromProvides(new jp.e_2());
        }
    }

    public ModuleComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        // selfComponent always equals this, so createParams can pass it on.
        this.selfComponent = this;
        this.factoryProvider = DoubleCheck.provider(new NewInstanceProvider<>());
    }

    @Override
    public final ep.a_2 provideService() {
        return this.factoryProvider.get();
    }

    @Override
    public final ComponentHolder createParams() {
        // A new holder is made on each call, but both references inside it are the same final
        // fields.
        return new ComponentHolder(this.appComponent, this.selfComponent);
    }
}
