package androidx.compose.foundation.text.selection;

import com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailPreferenceRoute;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

/**
 * One of the app's merged no-argument lambdas: a picks the body. 9 builds the serializer of the
 * sender e-mail home route (SenderEmailPreferenceRoute's lazy serializer).
 */
public final class z0_2 implements Function0 {
    public final int a;

    public z0_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            default:
                return new ObjectSerializer<>("com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailPreferenceRoute", SenderEmailPreferenceRoute.INSTANCE, new Annotation[0]);
        }
    }
}
