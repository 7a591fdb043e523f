/*
 * Draws the outlined container (border and background) behind a text field using Material3's
 * OutlinedTextFieldDefaults. The captured enabled, error, interaction and colour state decide how
 * it looks. When Compose reports unchanged inputs it skips the whole group. Otherwise it reads a
 * focused border width from the app's dimension resources and uses the library default for the
 * unfocused width, so only the focused border differs from the stock look.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedFieldContainer implements Function2 {
    public final boolean enabled;
    public final boolean isError;
    public final MutableInteractionSource interactionSource;
    public final TextFieldColors colors;
    public final Shape shape;

    public OutlinedFieldContainer(boolean z, boolean z10, MutableInteractionSource mutableInteractionSource, TextFieldColors textFieldColors, Shape shape) {
        this.enabled = z;
        this.isError = z10;
        this.interactionSource = mutableInteractionSource;
        this.colors = textFieldColors;
        this.shape = shape;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // Skips when the low two flag bits are 2 and the force bit is clear; otherwise the
        // container is redrawn.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-83828219, i, -1, "com.zoho.invoice.compose.components.CustomEditTextField.<anonymous>.<anonymous> (CustomEditText.kt:371)");
            }
            OutlinedTextFieldDefaults outlinedTextFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
            // Focused thickness comes from the dp1 dimension resource, resolved against the
            // current configuration each time this body runs.
            float focusedBorderThickness = PrimitiveResources_androidKt.dimensionResource(com.zoho.erp.manufacturing.R.dimen.dp1, composer, 0);
            // Unfocused thickness stays at the Material3 default.
            float unfocusedBorderThickness = (Float) app.lambda.LibraryLambdas.libraryMember(outlinedTextFieldDefaults, "getUnfocusedBorderThickness-D9Ej5fM");
            // null goes in the modifier position and colors and shape come from construction;
            // interactionSource drives the focus state, which chooses between the two thicknesses.
            app.lambda.LibraryLambdas.libraryMember(outlinedTextFieldDefaults, "Container-4EFweAY", this.enabled, this.isError, this.interactionSource, null, this.colors, this.shape, focusedBorderThickness, unfocusedBorderThickness, composer, 100663680, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
