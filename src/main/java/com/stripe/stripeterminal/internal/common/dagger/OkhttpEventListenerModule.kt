package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.jvmcore.dagger.OkHttpEventListenerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Call
import okhttp3.EventListener

/**
 * Provides an [EventListener.Factory] for OkHttp instances.
 * You can watch internal OkHttp stats via an [EventListener][okhttp3.EventListener] instance your
 * EventListener.Factory creates.
 */
@Module
internal class OkhttpEventListenerModule(private val factory: EventListener.Factory?) {
    @OkHttpEventListenerFactory
    @Provides
    @Singleton
    fun provideEventListenerFactory(): EventListener.Factory {
        // A null factory falls back to DefaultEventListenerFactory, so the provided factory is
        // never null and callers need no null check.
        return factory ?: DefaultEventListenerFactory
    }

    /**
     * Each call gets EventListener.NONE, which ignores every event.
     */
    object DefaultEventListenerFactory : EventListener.Factory {
        override fun create(call: Call): EventListener = EventListener.NONE
    }
}
