/*
 * Resumes a suspended coroutine from an HTTP result. A successful response with a body resumes
 * with the body; a successful response without one fails with KotlinNullPointerException naming
 * the declaring method; any other status fails with HttpException; a transport failure resumes
 * with its throwable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package retrofit2

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuationImpl

class l(@JvmField val a: CancellableContinuationImpl<Any?>) :
    d<Any> {
    override fun a(call: b<Any>, response: v<Any>) {
        if (response.a.isSuccessful) {
            val body = response.b
            if (body == null) {
                // The method named in the message is read from the request's tag of type k.
                val invocation = call.request().tag(k::class.java)!!
                val method = invocation.a
                val e = KotlinNullPointerException(
                    "Response from ${method.declaringClass.name}.${method.name} was null " +
                        "but response body type was declared as non-null",
                )
                a.resumeWithException(e)
            } else {
                a.resume(body)
            }
        } else {
            a.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(t: Throwable) {
        a.resumeWithException(t)
    }
}
