/*
 * Rerun wrapper for ApprovalDetailsCard.ApproverDetailsItem. It keeps one call's approver details,
 * list position, action object and changed mask, and on invoke calls the item again with the
 * Composer it receives.
 */
package com.zoho.finance.approvals.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.approvals.model.ApproverDetails;

import actions.ApproverDetailsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApproverDetailsRecomposer implements Function2 {
    public final ApproverDetails approverDetails;
    public final int position;
    public final ApproverDetailsAction action;
    public final int changed;

    public ApproverDetailsRecomposer(ApproverDetails approverDetails, int position, ApproverDetailsAction action, int changed) {
        this.approverDetails = approverDetails;
        this.position = position;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ApprovalDetailsCard.ApproverDetailsItem(this.approverDetails, this.position, this.action, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
