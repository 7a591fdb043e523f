/*
 * Draws the outlined container of a text field by calling the container member of
 * OutlinedTextFieldDefaults. It passes the captured enabled and error states, interaction source,
 * colours and shape, plus two border thickness values. The work runs only when the composer
 * decides the group must execute; otherwise the composer skips to the end of the group. Trace
 * events bracket the drawing only while a trace is in progress.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldContainer implements Function2 {

    // Captured outer parameters are final

    public final boolean isError;

    public final boolean enabled;

    public final TextFieldColors colors;

    public final MutableInteractionSource interactionSource;

    public final Shape shape;

    public OutlinedTextFieldContainer(boolean enabled, boolean isError, MutableInteractionSource interactionSource, TextFieldColors colors, Shape shape) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second argument is the boxed change mask; a value that is not an Integer throws
        // ClassCastException.
        int changed = (Integer) p2;
        // When the low two bits of changed are exactly 2 and bit 0 is clear, the composer may
        // skip. For example, changed = 2 may skip, while 0, 1 and 3 run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(409063879, changed, -1, "com.zoho.finance.core.ui.components.CustomEditTextField.<anonymous>.<anonymous> (CustomEditText.kt:217)");
            }
            OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
            // The dimension is read from resources through the current composer, so it follows the
            // active configuration.
            float dimensionResource = PrimitiveResources_androidKt.dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_core_1_5dp, composer, 0);
            // The unfocused thickness is looked up by member name on the defaults object and cast
            // to Float. A result that is not a Float throws ClassCastException, and a null result
            // throws NullPointerException when unboxed.
            float unfocusedBorderThickness_D9Ej5fM = (Float) app.lambda.LibraryLambdas.libraryMember(defaults, "getUnfocusedBorderThickness-D9Ej5fM");
            // The container is invoked by member name with the captured state, null in the fourth
            // position, the resource dimension and then the default unfocused thickness, followed
            // by the composer and two fixed masks.
            app.lambda.LibraryLambdas.libraryMember(defaults, "Container-4EFweAY", enabled, isError, interactionSource, null, colors, shape, dimensionResource, unfocusedBorderThickness_D9Ej5fM, composer, 100663680, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previously drawn container stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
