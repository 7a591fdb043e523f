/*
 * Replays SectionCard with the modifier, background color, four paddings and content slot from one
 * earlier call, so the runtime can rerun that card by itself.
 */
package com.zoho.finance.module.renbelio.details.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RenbeLioDetailLayoutLambda implements Function2 {

    public final Modifier modifier;
    /**
     * The color is stored as a long and the four paddings as floats, the raw forms Compose uses
     * for Color and Dp values.
     */
    public final long backgroundColor;
    public final float startPadding;
    public final float topPadding;
    public final float endPadding;
    public final float bottomPadding;
    public final Function3 content;
    public final int changedFlags;
    /**
     * Defaults mask from the original call. It records which arguments were omitted, so it passes
     * through untouched, while changedFlags gets bit 1 set.
     */
    public final int defaultFlags;

    public RenbeLioDetailLayoutLambda(
            Modifier modifier,
            long backgroundColor,
            float startPadding,
            float topPadding,
            float endPadding,
            float bottomPadding,
            Function3 content,
            int changedFlags,
            int defaultFlags
    ) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
        this.bottomPadding = bottomPadding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;

        // Four float paddings in a row mean a swap compiles silently, so their order must stay
        // start, top, end, bottom as in this constructor.
        RenbeLioDetailComponents.SectionCard(
                modifier,
                backgroundColor,
                startPadding,
                topPadding,
                endPadding,
                bottomPadding,
                content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                defaultFlags
        );

        return Unit.INSTANCE;
    }
}
