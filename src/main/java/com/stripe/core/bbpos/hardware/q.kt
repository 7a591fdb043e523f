package com.stripe.core.bbpos.hardware

import com.zoho.finance.imageLoader.ImageRequestBuilder

/**
 * Image request options of the app's image loads, picked by kind: 1 loads the photo at url (a
 * payment link's receipt).
 */
class q(private val url: String, private val kind: Int) : (ImageRequestBuilder) -> Unit {
    override fun invoke(builder: ImageRequestBuilder) {
        builder.imageTag = url
    }
}
