/*
 * Stand-in for the Stripe Terminal SDK's user agent message (the SDK is not served; the copy of its
 * UserAgentProvider only names the type).
 */
package com.stripe.proto.model.rest

class UserAgent
