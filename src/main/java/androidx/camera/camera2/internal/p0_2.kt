package androidx.camera.camera2.internal

import app.di.AppComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * The app component's provider factory (its merged static helper): the binding registered under an
 * id, built once through the component's SwitchingProvider and kept.
 */
object p0_2 {
    @JvmStatic
    fun <T> d(component: AppComponent, id: Int): Provider<T> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<T>(component, id))
}
