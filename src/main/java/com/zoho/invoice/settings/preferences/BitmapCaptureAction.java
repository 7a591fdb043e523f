/*
 * Copies the part of a view that lies inside a rectangle held in Compose state. When invoked, it
 * draws the view into an ARGB_8888 bitmap the size of that rectangle, stores the bitmap in a
 * second state and passes it to the callback. If the rectangle state holds null, nothing is drawn,
 * nothing is stored and the callback is not called.
 */
package com.zoho.invoice.settings.preferences;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import math.MathUtils;

public final class BitmapCaptureAction implements Function0 {

    public final MutableState rectState;

    public final MutableState bitmapState;

    public final View view;

    public final Function1 onCaptured;

    public BitmapCaptureAction(MutableState mutableState, MutableState mutableState2, Function1 function1, View view) {
        this.rectState = mutableState;
        this.bitmapState = mutableState2;
        this.view = view;
        this.onCaptured = function1;
    }

    @Override
    public final Object invoke() {
        Rect rect = (Rect) this.rectState.getValue();
        if (rect == null) {
            return Unit.INSTANCE;
        }
        // The size is the rounded width and height of the rect. Bitmap.createBitmap throws
        // IllegalArgumentException when either rounded size is zero or less, so a collapsed rect
        // fails here rather than returning early.
        Bitmap createBitmap = Bitmap.createBitmap(MathUtils.round(rect.getRight() - rect.getLeft()), MathUtils.round(rect.getBottom() - rect.getTop()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // Shift the canvas so that only the area inside the rect is drawn into the bitmap.
        canvas.translate(-rect.getLeft(), -rect.getTop());
        this.view.draw(canvas);
        MutableState mutableState = this.bitmapState;
        mutableState.setValue(createBitmap);
        // The callback gets the value read back from the state, which is the bitmap stored on the
        // line above.
        this.onCaptured.invoke(mutableState.getValue());
        return Unit.INSTANCE;
    }
}
