package app.di

import android.content.Context

/**
 * Binds the context's print manager to a stand-in for the device's print service (Robolectric has none; it binds the
 * manager to the application, which Android refuses to print from) and returns what that service was last handed: the
 * arguments of `print`, the job's name first and its document adapter's holder second, or null before a print.
 */
fun printJobs(context: Context): () -> Array<Any?>? {
    var job: Array<Any?>? = null
    val service = Class.forName("android.print.IPrintManager")
    val printing = context.getSystemService(android.print.PrintManager::class.java)
    org.robolectric.util.ReflectionHelpers.setField(printing, "mContext", context)
    org.robolectric.util.ReflectionHelpers.setField(printing, "mService",
        java.lang.reflect.Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args -> if (method.name == "print") job = args; null })
    return { job }
}
