/*
 * Renders one collapsible group of custom fields. It takes the expanded flag and group name from
 * the DetailField, and the record id, actions and full field list from the view model. Toggle and
 * edit events go back to the view model's handlers.
 */
package com.zoho.finance.module.custommodule.details.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.VerticalSpacer
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel

import fields.CustomField

import app.trigger.model.DetailField

internal class DetailsFieldsItem(
    private val fields: ArrayList<CustomField>,
    private val details: DetailField,
    private val viewModel: CustomModuleDetailViewModel,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        val isExpanded = details.isExpanded
        val fieldGroupName = details.groupName

        DetailFieldsSection(
            fields = fields,
            isExpanded = isExpanded,
            sectionTitle = fieldGroupName,
            recordId = viewModel.recordId,
            actions = viewModel.actions.orEmpty(),
            allFields = viewModel.allFields.orEmpty(),
            onToggle = viewModel::onSectionToggle,
            onEdit = viewModel::onFieldEdit,
        )
        VerticalSpacer(R.dimen.zf_core_20dp, 0)
    }
}
