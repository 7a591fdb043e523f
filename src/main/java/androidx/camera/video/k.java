/*
 * Adapts one stored target to four callback interfaces, with each method casting the target to the
 * type it needs and forwarding to a static helper. It serves as a gson ObjectConstructor for a
 * String, a SurfaceRequest transformation listener for a Recorder, a Play services success
 * listener for a Kotlin function, and a scope callback for a gesture listener. Only the method
 * that matches the target's real type can run without a ClassCastException.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.stripe.stripeterminal.io.sentry.IScope;
import com.stripe.stripeterminal.io.sentry.ScopeCallback;
import com.stripe.stripeterminal.io.sentry.android.core.internal.gestures.SentryGestureListener;

import kotlin.jvm.functions.Function1;

public final class k implements SurfaceRequest.TransformationInfoListener, OnSuccessListener, ObjectConstructor, ScopeCallback {
    public final Object target;

    public k(Object target) {
        this.target = target;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        return ConstructorConstructor.q((String) this.target);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        Recorder.m((Recorder) this.target, transformationInfo);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        HiddenActivity.h((Function1) this.target, result);
    }

    @Override // com.stripe.stripeterminal.io.sentry.ScopeCallback
    public void run(IScope scope) {
        SentryGestureListener.b((SentryGestureListener) this.target, scope);
    }
}
