/*
 * Rerun wrapper for the ApproverList composable. It stores the approver details, the expanded
 * flag, the three show flags and the caller's changed mask from one call. When Compose invokes it
 * with a Composer, it calls ApprovarDetailsBottomSheetKt.ApproverList again with those same
 * values.
 */
package com.zoho.finance.approvals.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.approvals.model.ApproverDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApproverBottomSheetRecomposer implements Function2 {
    public final ApproverDetails approverDetails;
    public final boolean expanded;
    public final boolean showStatus;
    public final boolean showDate;
    public final boolean showComments;
    public final int changed;

    public ApproverBottomSheetRecomposer(ApproverDetails approverDetails, boolean expanded, boolean showStatus, boolean showDate, boolean showComments, int changed) {
        this.approverDetails = approverDetails;
        this.expanded = expanded;
        this.showStatus = showStatus;
        this.showDate = showDate;
        this.showComments = showComments;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // Bit 0 is set on the stored mask before it goes through updateChangedFlags, so every
        // rerun passes that bit on, whatever the first caller sent.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ApprovarDetailsBottomSheetKt.ApproverList(this.approverDetails, this.expanded, this.showStatus, this.showDate, this.showComments, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
