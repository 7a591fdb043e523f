/*
 * Stand-in for the Stripe Terminal SDK's reader update client factory (not served; the reader is
 * a device). The app's merged lambdas only pass it on to UpdateClient.
 */
package updateclient

class UpdateClientCompanion
