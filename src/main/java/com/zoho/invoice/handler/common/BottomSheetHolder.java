/*
 * Mutable holder for a View and a material BottomSheetDialog; both fields start out null.
 */
package com.zoho.invoice.handler.common;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BottomSheetHolder {
    @Nullable
    public View view;
    @Nullable
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
}
