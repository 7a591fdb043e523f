package com.stripe.stripeterminal.internal.common.dagger

import okio.FileSystem
import dagger.Module
import dagger.Provides

@Module
class OkioModule {
    /**
     * Unscoped, so this runs on every request, but it always returns the system file system.
     */
    @Provides
    fun provideOkioFileSystem(): FileSystem = FileSystem.SYSTEM
}
