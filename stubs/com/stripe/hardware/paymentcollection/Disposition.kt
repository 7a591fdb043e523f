/*
 * Stand-in for the Stripe Terminal SDK's reader disposition of a payment collection (not served;
 * the reader is a device): only the type, which the app's merged lambdas hand to the transaction
 * coordinator stand-in.
 */
package com.stripe.hardware.paymentcollection

class Disposition
