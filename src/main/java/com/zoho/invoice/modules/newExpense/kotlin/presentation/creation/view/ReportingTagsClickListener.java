/*
 * On click, passes the line item's current reporting tags to the fragment's openReportingTags.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view;

import android.view.View;

import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag;

import java.util.List;

public final class ReportingTagsClickListener implements View.OnClickListener {
    public final ExpenseLineItemFragment lineItemFragment;
    public final rj.ExpenseLineItemState viewModel;

    public ReportingTagsClickListener(ExpenseLineItemFragment lineItemFragment, rj.ExpenseLineItemState viewModel) {
        this.lineItemFragment = lineItemFragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        // The tag list is fetched from the stored state on each click and handed over unchanged.
        List<SelectedReportingTag> tags = viewModel.getExpenseLineItem().getReportingTags();
        lineItemFragment.openReportingTags(tags);
    }
}
