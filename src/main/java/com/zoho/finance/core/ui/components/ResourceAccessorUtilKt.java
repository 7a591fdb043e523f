/*
 * Reads a dimension resource during composition and returns it as a scaled-pixel TextUnit, packed
 * in a long, for font sizes kept as dimens.
 */
package com.zoho.finance.core.ui.components;

import androidx.annotation.DimenRes;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ReadOnlyComposable;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import org.jetbrains.annotations.Nullable;

public final class ResourceAccessorUtilKt {
    /**
     * Composable that returns the TextUnit value of the given dimension resource.
     *
     * @param id resource identifier
     */
    @Composable
    @ReadOnlyComposable
    public static final long fontDimensionResource(@Nullable Composer composer, @DimenRes int id) {
        // The trace start and end calls run only while a composition trace is in progress, so
        // normal calls skip both.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1307978952, 0, -1,
                    "com.zoho.finance.core.ui.components.fontDimensionResource (ResourceAccessorUtil.kt:10)");
        }
        // dimensionResource gives a Dp value, and getSp reuses its number as sp without any
        // density conversion; for example, a 14dp dimen becomes 14sp.
        long sp = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(id, composer, 0));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return sp;
    }
}
