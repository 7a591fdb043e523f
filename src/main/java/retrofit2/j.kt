/*
 * Runs a method invocation by building a call object from the invocation's arguments and handing
 * it to a subclass hook. a_2 returns d.b of the call directly. c_2 and b take the caller's
 * continuation from the last argument, wrap it so that cancelling the coroutine cancels the
 * converted call, and register a callback through its j method. They return the result if it is
 * already available, or COROUTINE_SUSPENDED otherwise. The two suspending variants differ only in
 * the callback class they pass, m or l.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package retrofit2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended
import kotlinx.coroutines.CancellableContinuationImpl
import okhttp3.Call
import okhttp3.ResponseBody

/**
 * The three fields are handed unchanged to n for every invocation.
 */
abstract class j<ResponseT, ReturnT>(
    @JvmField val a: u,
    @JvmField val b: Call.Factory,
    @JvmField val c: f<ResponseBody, ResponseT>,
) : x_2<ReturnT>() {

    /**
     * A fresh n is built on each invocation, so separate calls never share one; the hook's result
     * is cast to ReturnT unchecked.
     */
    override fun a(args: Array<Any?>): ReturnT {
        val call = n(a, args, b, c)
        return c(call, args) as ReturnT
    }

    abstract fun c(call: n<ResponseT>, args: Array<Any?>): Any?

    class a_2<ResponseT, ReturnT>(
        requestFactory: u,
        callFactory: Call.Factory,
        responseConverter: f<ResponseBody, ResponseT>,
        @JvmField val d: retrofit2.c_2<ResponseT, ReturnT>,
    ) : j<ResponseT, ReturnT>(requestFactory, callFactory, responseConverter) {
        // Ignores the arguments and returns the adapter's result unchanged.
        override fun c(call: n<ResponseT>, args: Array<Any?>): Any? =
            d.b(call)
    }

    class c_2<ResponseT>(
        requestFactory: u,
        callFactory: Call.Factory,
        responseConverter: f<ResponseBody, ResponseT>,
        @JvmField val d: retrofit2.c_2<ResponseT, retrofit2.b<ResponseT>>,
    ) : j<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
        override fun c(call: n<ResponseT>, args: Array<Any?>): Any? {
            val converted = d.b(call)
            // The caller's continuation is passed as the last argument of the suspend method.
            val continuation = args[args.size - 1] as Continuation<Any?>
            return try {
                // Intercepting the continuation makes the later resume run through the caller's
                // dispatcher.
                val cancellable = CancellableContinuationImpl(continuation.intercepted(), 1)
                cancellable.invokeOnCancellation { converted.cancel() }
                converted.j(m(cancellable))
                // If the callback already resumed synchronously, this is the value; otherwise it
                // is COROUTINE_SUSPENDED and debug probes are notified.
                val result = cancellable.getResult()
                if (result === COROUTINE_SUSPENDED) {
                    probeCoroutineSuspended(continuation)
                }
                result
            } catch (e: Exception) {
                // A synchronous exception is passed with the continuation to KotlinExtensions.a
                // instead of escaping directly.
                KotlinExtensions.a(e, continuation)
            }
        }
    }

    class b<ResponseT>(
        requestFactory: u,
        callFactory: Call.Factory,
        responseConverter: f<ResponseBody, ResponseT>,
        @JvmField val d: retrofit2.c_2<ResponseT, retrofit2.b<ResponseT>>,
    ) : j<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
        /**
         * Same flow as c_2, except the callback is l, which resumes with the body or with an
         * exception.
         */
        override fun c(call: n<ResponseT>, args: Array<Any?>): Any? {
            val converted = d.b(call)
            // The caller's continuation is passed as the last argument of the suspend method.
            val continuation = args[args.size - 1] as Continuation<Any?>
            return try {
                val cancellable = CancellableContinuationImpl(continuation.intercepted(), 1)
                cancellable.invokeOnCancellation { converted.cancel() }
                converted.j(l(cancellable))
                val result = cancellable.getResult()
                if (result === COROUTINE_SUSPENDED) {
                    probeCoroutineSuspended(continuation)
                }
                result
            } catch (e: Exception) {
                KotlinExtensions.a(e, continuation)
            }
        }
    }
}
