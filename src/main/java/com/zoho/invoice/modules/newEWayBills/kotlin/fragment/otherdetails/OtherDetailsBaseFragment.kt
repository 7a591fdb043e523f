package com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails

import com.zoho.invoice.base.BaseFragment2

/**
 * Base of the e-way bill's "other details" screens (transporter): a plain fragment that fills its
 * host activity; mActivity is that screen.
 */
open class OtherDetailsBaseFragment : BaseFragment2()
