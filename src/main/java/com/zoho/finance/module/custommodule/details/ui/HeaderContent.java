/*
 * Replays DetailTableSection with a stored custom field, editing flag and title whenever Compose
 * restarts that scope.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import customfields.CustomField2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderContent implements Function2 {
    public final CustomField2 field;
    public final boolean isEditing;
    public final String title;
    public final int flags;

    public HeaderContent(CustomField2 field, boolean isEditing, String title, int flags) {
        this.field = field;
        this.isEditing = isEditing;
        this.title = title;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 1 keeps DetailTableSection from skipping, and the incoming changed value is
        // ignored in favour of the stored flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CustomModuleDetailScreenKt.DetailTableSection(this.field, this.isEditing, this.title, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
