package com.zoho.invoice.common

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The app under Robolectric (robolectric.properties). Compose's main dispatcher lives as long as the
 * main thread, across tests, while Robolectric empties the main looper after each test: a dispatch
 * it had posted is lost and the dispatcher, thinking one is still pending, would never run Compose
 * work again. Before each test it is told that nothing is pending and posts its queue anew. Startup,
 * WorkManager, the sign-in stand-in and the image loader's Picasso keep one instance a process too, bound to an earlier test's app: they are
 * forgotten, so that each test's process start runs them afresh. So are the roots that the file provider read
 * from an earlier test's folders (each test has its own), which would refuse this test's files.
 */
class LifecycleTestAppDelegate : ZIAppDelegate(), TestLifecycleApplication {

    override fun beforeTest(method: Method) {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        for (field in listOf(AppInitializer::class.java.getDeclaredField("sInstance"),
                WorkManagerImpl::class.java.getDeclaredField("sDelegatedInstance"), WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance"),
                IAMOAuth2SDKImpl::class.java.getDeclaredField("sdk"), IAMOAuth2SDKImpl::class.java.getDeclaredField("m"),
                com.zoho.finance.util.ImageLoader::class.java.getDeclaredField("picasso"))) {
            field.isAccessible = true
            field.set(null, null)
        }
        com.zoho.finance.util.forgetFileProviderRoots()
    }

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {}
}
