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

/**
 * A slow network between the app and the server at [serverBaseUrl]: a local proxy that forwards each request once
 * [before] returns (so a test holds the answers it names there) and calls [after] once its answer is sent. The app is
 * pointed at it (ZIApiController.BASE_URL_PROPERTY); stop it with stop(0).
 */
fun slowNetwork(serverBaseUrl: String, before: (java.net.URI) -> Unit, after: (java.net.URI) -> Unit): com.sun.net.httpserver.HttpServer {
    val proxy = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0)
    proxy.executor = java.util.concurrent.Executors.newCachedThreadPool()
    proxy.createContext("/") { exchange ->
        before(exchange.requestURI)
        val forward = java.net.URL(serverBaseUrl.substringBefore("/api/") + exchange.requestURI).openConnection() as java.net.HttpURLConnection
        forward.requestMethod = exchange.requestMethod
        exchange.requestHeaders.forEach { (name, values) -> forward.setRequestProperty(name, values.first()) }
        val body = exchange.requestBody.readBytes()
        if (body.isNotEmpty()) forward.apply { doOutput = true }.outputStream.use { it.write(body) }
        val answer = (if (forward.responseCode < 400) forward.inputStream else forward.errorStream)?.use { it.readBytes() } ?: ByteArray(0)
        exchange.sendResponseHeaders(forward.responseCode, if (answer.isEmpty()) -1 else answer.size.toLong())
        exchange.responseBody.use { it.write(answer) }
        after(exchange.requestURI)
    }
    proxy.start()
    System.setProperty(com.zoho.invoice.clientapi.core.ZIApiController.BASE_URL_PROPERTY, "http://127.0.0.1:${proxy.address.port}/api/v3/")
    return proxy
}
