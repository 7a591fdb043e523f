/* Stand-in for the Stripe Terminal SDK's payment collection data (not served; the reader is a device): only the type the app's merged lambdas hand to its loggers. */
package com.stripe.paymentcollection

class PaymentCollectionData

/** The state of a payment collection, which the SDK's loggers read. */
class PaymentCollectionState
