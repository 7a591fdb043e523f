package com.zoho.finance.module.custommodule.details.ui

import com.zoho.finance.module.custommodule.common.CMAttachmentNavigationState
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel

/**
 * Callable class, so an instance can be passed wherever a CMAttachmentNavigationState callback is
 * expected.
 */
class AttachmentsStateCallback(private val viewModel: CustomModuleDetailViewModel) :
    (CMAttachmentNavigationState) -> Unit {
    override fun invoke(attachmentsState: CMAttachmentNavigationState) {
        viewModel.updateAttachmentsState(attachmentsState)
    }
}
