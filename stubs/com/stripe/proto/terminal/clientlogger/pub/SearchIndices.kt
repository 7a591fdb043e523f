/*
 * Stand-in for the Stripe Terminal SDK's log search indices message (not served), only the type
 * that the app's merged lambdas cast to; no reader logs are kept here.
 */
package com.stripe.proto.terminal.clientlogger.pub

class SearchIndices
