package squaresetup

import paymentgateway.BaseFragment

/** The Square gateway's setup screen; its fee link opens Square's transaction fee page. */
class SquareSetupFragment : BaseFragment()
