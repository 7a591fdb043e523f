/*
 * Wires feature flags into Dagger: a singleton repository built from shared preferences, the
 * factory image helper and a build-dependent list of debug-only flags, plus unscoped providers
 * that read flags from it.
 */
package com.stripe.jvmcore.featureflag.dagger

import com.stripe.jvmcore.dagger.Debug
import com.stripe.jvmcore.factoryimage.FactoryImageHelper
import com.stripe.jvmcore.featureflag.DebugOnlyFeatureFlags
import com.stripe.jvmcore.featureflag.DefaultFeatureFlagsRepository
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.proto.model.config.ReaderFeatureFlags
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
public class FeatureFlagModule {
    @Provides
    @Singleton
    fun provideDebugOnlyFeatureFlags(
        @Debug isDebugBuild: Boolean
    ): List<DebugOnlyFeatureFlags> {
        // Debug builds pass an empty list; any other build passes every entry of
        // DebugOnlyFeatureFlags.all to the repository.
        if (isDebugBuild) {
            return emptyList()
        } else {
            return DebugOnlyFeatureFlags.all
        }
    }

    /**
     * Singleton scope gives the whole component one repository, built with the singleton list
     * above.
     */
    @Provides
    @Singleton
    fun provideFeatureFlagsRepository(
        sharedPrefs: SharedPrefs,
        factoryImageHelper: FactoryImageHelper,
        debugOnlyFeatureFlags: List<DebugOnlyFeatureFlags>
    ): FeatureFlagsRepository = DefaultFeatureFlagsRepository(
        sharedPrefs,
        factoryImageHelper,
        debugOnlyFeatureFlags
    )

    /** Whether BBPOS debug logs should be uploaded to Splunk. */
    @Provides
    fun provideShouldUploadBbposDebugLogFeatureFlag(
        featureFlagsRepository: FeatureFlagsRepository
    ): Boolean = featureFlagsRepository.featureFlags.enable_send_bbpos_debug_logs_to_splunk

    /**
     * Unscoped, so each injection reads the repository's featureFlags at that moment rather than a
     * value held by Dagger.
     */
    @Provides
    fun providesReaderFeatureFlags(
        featureFlagsRepository: FeatureFlagsRepository
    ): ReaderFeatureFlags = featureFlagsRepository.featureFlags
}
