package com.stripe.stripeterminal.internal.common.dagger

import au.f
import dagger.Module
import dagger.Provides

@Module
class OkioModule {
    /**
     * Unscoped, so this runs on every request, but it always returns f.a.
     */
    @Provides
    fun provideOkioFileSystem(): f = f.a
}
