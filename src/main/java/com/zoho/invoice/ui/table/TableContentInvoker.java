/*
 * Restart lambda that calls TableKt.TableContent again with the eleven arguments and the three
 * flag words captured at construction. The flags given to invoke are unboxed and then ignored.
 */
package com.zoho.invoice.ui.table;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import qq.n;
import qq.o;

public final class TableContentInvoker implements Function2 {
    public final float firstDimension;
    public final float secondDimension;
    public final float thirdDimension;
    public final MutableState state;
    public final Shape shape;
    public final o cellContent;
    public final int firstCount;
    public final int secondCount;
    public final boolean flag;
    public final n alignmentPredicate;
    /**
     * Nested composable content passed straight through to TableContent, never invoked here.
     */
    public final Function2 content;
    /**
     * First flags word. It is the only one that gets the low bit set with | 1 before the call.
     */
    public final int changed;
    /**
     * Second flags word, passed only through updateChangedFlags and not ORed, so a value of 0
     * stays without its low bit.
     */
    public final int changed1;
    /**
     * Bit mask of default-valued parameters, handed to TableContent unchanged.
     */
    public final int defaults;

    /**
     * Constructor order mirrors TableContent's parameters. Swapping two of the float dimensions,
     * or the two int counts, would still compile but shift values into the wrong parameters.
     */
    public TableContentInvoker(float firstDimension, float secondDimension, float thirdDimension, MutableState state, Shape shape, o cellContent, int firstCount, int secondCount, boolean flag, n alignmentPredicate, Function2 content, int changed, int changed1, int defaults) {
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.thirdDimension = thirdDimension;
        this.state = state;
        this.shape = shape;
        this.cellContent = cellContent;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.flag = flag;
        this.alignmentPredicate = alignmentPredicate;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // For example, changed 8 becomes updateChangedFlags(9) here, while changed1 8 stays
        // updateChangedFlags(8) on the next line.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // defaults is not recomputed, so the same parameters take their defaults on every restart.
        TableKt.TableContent(this.firstDimension, this.secondDimension, this.thirdDimension, this.state, this.shape, this.cellContent, this.firstCount, this.secondCount, this.flag, this.alignmentPredicate, this.content, composer, updatedFlags, updatedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
