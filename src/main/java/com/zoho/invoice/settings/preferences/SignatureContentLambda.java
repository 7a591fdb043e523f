/*
 * Holds the arguments of one SignaturePad call so the call can be made again later as a (Composer,
 * Int) function. Each invoke passes the captured states, the float state, the list and the flags
 * with the composer it is given, and returns Unit.
 */
package com.zoho.invoice.settings.preferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignatureContentLambda implements Function2 {

    public final MutableState firstState;

    public final MutableFloatState floatState;

    public final MutableState secondState;

    public final List items;

    public final int changedFlags;

    public SignatureContentLambda(MutableState mutableState, MutableFloatState mutableFloatState, MutableState mutableState2, List list, int i) {
        this.firstState = mutableState;
        this.floatState = mutableFloatState;
        this.secondState = mutableState2;
        this.items = list;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        // ORing in 1 sets the lowest changed bit, which Compose treats as the force flag, so
        // SignaturePad runs rather than skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SignaturePadKt.SignaturePad(this.firstState, this.floatState, this.secondState, this.items, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
