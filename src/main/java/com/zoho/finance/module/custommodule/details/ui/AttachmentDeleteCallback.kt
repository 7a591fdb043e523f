/*
 * A function object that passes an attachment name on to the view model's deleteAttachment, so it
 * can be used wherever a (String) -> Unit is expected.
 */
package com.zoho.finance.module.custommodule.details.ui

import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel

class AttachmentDeleteCallback(private val viewModel: CustomModuleDetailViewModel) :
    (String) -> Unit {
    override fun invoke(name: String) {
        viewModel.deleteAttachment(name)
    }
}
