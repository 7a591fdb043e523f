/*
 * Re-runs DetailFieldsSection with the exact arguments captured here whenever Compose restarts
 * that scope.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionsContent implements Function2 {
    /**
     * These fields match DetailFieldsSection's parameters in order and never change, so each
     * restart replays the original call.
     */
    public final ArrayList attachments;
    public final boolean enabled;
    public final String name;
    public final String type;
    public final String url;
    public final String path;
    public final Function1 onSelect;
    public final Function3 itemContent;
    public final int flags;

    public ActionsContent(ArrayList attachments, boolean enabled, String name, String type, String url, String path, Function1 onSelect, Function3 itemContent, int flags) {
        this.attachments = attachments;
        this.enabled = enabled;
        this.name = name;
        this.type = type;
        this.url = url;
        this.path = path;
        this.onSelect = onSelect;
        this.itemContent = itemContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in 1 sets the force bit, so DetailFieldsSection recomposes rather than skipping
        // even when its inputs look unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CustomModuleDetailScreenKt.DetailFieldsSection(this.attachments, this.enabled, this.name, this.type, this.url, this.path, this.onSelect, this.itemContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
