package app.di

import com.zoho.invoice.common.ZIAppDelegate_HiltComponents
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment

/** Makes the app's own HTTP client (AppComponent's) wait [seconds] for an answer instead of three minutes; call it before a screen builds its Retrofit. */
fun waitForAnswersOnly(seconds: Long) {
    val graph = ((RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as ZIAppDelegate_HiltComponents.SingletonC).appComponent
    val client = graph.okHttpClient.get().newBuilder().readTimeout(seconds, TimeUnit.SECONDS).build()
    AppComponent::class.java.getField("okHttpClient").apply { isAccessible = true }.set(graph, dagger.internal.Provider { client })
}
