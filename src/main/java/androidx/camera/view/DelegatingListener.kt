/*
 * Adapts one delegate object to four callback interfaces, and each method casts the delegate to
 * the type it needs. Zoom events, the double function and pixel conversion go through app.lambda
 * helpers with a PreviewView, TransferParameters or State. Success results are passed straight to
 * a Function1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.view

import androidx.camera.view.impl.ZoomGestureDetector
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.CorePixelDp

import com.google.android.gms.tasks.OnSuccessListener

import kotlin.jvm.functions.Function1

class DelegatingListener(val delegate: Any?) :
    ZoomGestureDetector.OnZoomGestureListener, DoubleFunction, CorePixelDp, OnSuccessListener<Any?> {

    override fun onZoomEvent(event: ZoomGestureDetector.ZoomEvent): Boolean {
        // The helper's result is cast to Boolean, so any other return type throws
        // ClassCastException.
        return app.lambda.libraryMember(delegate as PreviewView, "lambda\$new\$1", event) as Boolean
    }

    override fun invoke(value: Double): Double {
        return app.lambda.libraryLambda("androidx.compose.ui.graphics.colorspace.Rgb\$Companion", "generateOetf\$lambda\$0", delegate as TransferParameters?, value) as Double
    }

    override fun onSuccess(value: Any?) {
        (delegate as Function1<Any?, Any?>).invoke(value)
    }

    override fun toPixels(dValue: Float): Float {
        return app.lambda.libraryLambda("androidx.constraintlayout.compose.State", "_init_\$lambda\$0", delegate as State?, dValue) as Float
    }
}
