package app.pelnolin

import paymentgateway.BaseFragment

/**
 * The setup screen of a payment gateway kept as a profile (the gateway named by its
 * "paymentGatewayName" argument); its delete action asks before the gateway goes.
 */
class ProfileSetupFragment : BaseFragment()
