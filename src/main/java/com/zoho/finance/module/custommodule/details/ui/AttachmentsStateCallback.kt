package com.zoho.finance.module.custommodule.details.ui

import com.zoho.finance.module.custommodule.common.CMActionState
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel

/**
 * Callable class, so an instance can be passed wherever a CMActionState callback is
 * expected.
 */
class AttachmentsStateCallback(private val viewModel: CustomModuleDetailViewModel) :
    (CMActionState) -> Unit {
    override fun invoke(attachmentsState: CMActionState) {
        viewModel.updateAttachmentsState(attachmentsState)
    }
}
