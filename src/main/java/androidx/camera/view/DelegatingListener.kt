package androidx.camera.view

import androidx.camera.view.impl.ZoomGestureDetector
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.CorePixelDp

import com.google.android.gms.tasks.OnSuccessListener

import kotlin.jvm.functions.Function1

/**
 * One wrapper serves four callback interfaces. Each method casts the delegate to the type it
 * needs. Calling a method that doesn't match the delegate's actual type throws ClassCastException.
 */
class DelegatingListener(val delegate: Any?) :
    ZoomGestureDetector.OnZoomGestureListener, DoubleFunction, CorePixelDp, OnSuccessListener<Any?> {

    override fun onZoomEvent(event: ZoomGestureDetector.ZoomEvent): Boolean {
        return PreviewView.a(delegate as PreviewView?, event)
    }

    override fun invoke(value: Double): Double {
        return Rgb.Companion.g(delegate as TransferParameters?, value)
    }

    /**
     * The cast is unchecked, so a delegate function with a narrower parameter type fails only
     * inside invoke.
     */
    override fun onSuccess(value: Any?) {
        (delegate as Function1<Any?, Any?>).invoke(value)
    }

    override fun toPixels(dValue: Float): Float {
        return State.a(delegate as State?, dValue)
    }
}
