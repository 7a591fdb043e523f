/*
 * Click action that calls the captured submit callback only if submitting was allowed and no save
 * was in progress when this object was built. The two booleans are snapshots, so canSubmit true
 * with isSaving true does nothing until a new instance is made.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SenderEmailConditionalAction implements Function0 {
    public final boolean $canSubmit;
    public final boolean $isSaving;
    public final Function0 $onSubmit;

    public SenderEmailConditionalAction(boolean z, boolean z2, Function0 function0) {
        this.$canSubmit = z;
        this.$isSaving = z2;
        this.$onSubmit = function0;
    }

    @Override
    public final Object invoke() {
        if (this.$canSubmit && !this.$isSaving) {
            this.$onSubmit.invoke();
        }
        return Unit.INSTANCE;
    }
}
