package com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails

import androidx.lifecycle.ViewModelProvider
import com.zoho.invoice.base.BaseFragment2
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Base of the e-way bill's "other details" screens (transporter): a plain fragment that fills its
 * host activity; mActivity is that screen. Its view models come from the host's Hilt graph.
 */
open class OtherDetailsBaseFragment : BaseFragment2() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)
}
