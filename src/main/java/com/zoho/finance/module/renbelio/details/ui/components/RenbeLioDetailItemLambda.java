/*
 * One restart class covers two callees chosen by kind. Kind 0 redraws RenbeLioDetailSectionItem
 * from a job card, a flag and a modifier, and any other kind redraws
 * SenderEmailVerifyScreen.PendingMessage from a string, a flag and a callback. The untyped value
 * and extra fields are cast per kind, so building it with the wrong kind throws ClassCastException
 * on invoke.
 */
package com.zoho.finance.module.renbelio.details.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.mapping.JobCardDetailUiModel;

import com.zoho.invoice.ui.voiceInput.components.SenderEmailVerifyScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenbeLioDetailItemLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final boolean isVisible;
    /**
     * Holds a Modifier for kind 0 and a Function0 for any other kind; both callees take isVisible.
     */
    public final Object extra;
    public final int changedFlags;

    public RenbeLioDetailItemLambda(
            Object value,
            boolean isVisible,
            Object extra,
            int changedFlags,
            int kind) {
        this.kind = kind;
        this.value = value;
        this.isVisible = isVisible;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                JobCardDetailUiModel jobCardDetailUiModel =
                        (JobCardDetailUiModel) this.value;

                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) arg1;
                // Bit 1 is set before updateChangedFlags, so the redraw is forced instead of
                // skipped.
                RenbeLioDetailSections.RenbeLioDetailSectionItem(jobCardDetailUiModel, isVisible, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                String value = (String) this.value;
                Function0 extra =
                        (Function0) this.extra;
                Composer composer = (Composer) arg1;
                SenderEmailVerifyScreen.PendingMessage(value, this.isVisible, extra, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
