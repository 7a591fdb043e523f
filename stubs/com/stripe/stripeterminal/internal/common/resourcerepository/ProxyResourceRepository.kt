/*
 * Stand-in for the Stripe Terminal SDK's resource repositories (its API resources fetched through
 * its proxy; not served), only what the app's merged lambda text/TextFieldResultFunction names:
 * a step that reads one resource by its ids from a repository; with no Terminal connection there
 * is no resource to read.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

interface ResourceRepository

class ProxyResourceRepository {
    companion object {
        @JvmStatic
        fun e(id: String, secondaryId: String?, query: String?, repository: ResourceRepository): Any? = null
    }
}
