/*
 * Stand-in for the Stripe Terminal SDK's reader feature flags message (the SDK is not served; the
 * copy of its ReaderFeatureFlagsProvider only names the type).
 */
package com.stripe.proto.model.config

class ReaderFeatureFlags
