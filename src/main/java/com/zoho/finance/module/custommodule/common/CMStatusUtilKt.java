/*
 * Maps a custom-module record status string to a color. Rejected, pending_approval and approved
 * each get their own color resource, while draft, unknown statuses and null all fall back to the
 * draft color. The chosen resource and group key are handed with the composer to a helper call
 * whose result is returned, and the whole lookup is wrapped in a trace section when Compose
 * tracing is active.
 */
package com.zoho.finance.module.custommodule.common;

import androidx.appcompat.widget.t;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import com.zoho.erp.manufacturing.R;

import org.jetbrains.annotations.Nullable;

public final class CMStatusUtilKt {
    // Compiled form (its composer is an argument): not @Composable, so Kotlin's StatusBadgeLambda calls it as written.
    @FunctionKeyMeta(endOffset = 803, key = 1354579168, startOffset = 314)
    public static final long getCMStatusColor(@Nullable Composer composer, @Nullable String str) {
        // Start and end are paired: both run only when tracing is on, so an early return between
        // them would leave the trace section open.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1354579168, 0, -1, "com.zoho.finance.module.custommodule.common.getCMStatusColor (CMStatusUtil.kt:10)");
        }
        // The draft color is the default, so the draft branch and both fallback branches leave it
        // unchanged.
        int colorRes = R.color.zb_cm_status_draft;
        // Each status has its own composer group key
        int groupKey;
        if (str != null) {
            // Matching is exact and case-sensitive: "Draft" takes the default branch, getting the
            // draft color but the fallback key rather than draft's.
            switch (str) {
                case "rejected":
                    groupKey = 375501900;
                    colorRes = R.color.zb_cm_status_rejected;
                    break;
                case "draft":
                    groupKey = 375493417;
                    break;
                case "pending_approval":
                    groupKey = 375496276;
                    colorRes = R.color.zb_cm_status_pending_approval;
                    break;
                case "approved":
                    groupKey = 375499212;
                    colorRes = R.color.zb_cm_status_approved;
                    break;
                default:
                    groupKey = 375503881;
                    break;
            }
        } else {
            // A null status takes the same key and default color as an unrecognised one.
            groupKey = 375503881;
        }
        long color = t.b(composer, groupKey, colorRes, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }
}
