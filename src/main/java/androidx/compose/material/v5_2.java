package androidx.compose.material;

import com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailSettingsSerializable;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

/**
 * One of the app's merged no-argument lambdas: a picks the body. 4 builds the serializer of the
 * add sender route (SenderEmailSettingsSerializable's lazy serializer).
 */
public final class v5_2 implements Function0 {
    public final int a;

    public v5_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            default:
                return new ObjectSerializer<>("com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailSettings", SenderEmailSettingsSerializable.INSTANCE, new Annotation[0]);
        }
    }
}
