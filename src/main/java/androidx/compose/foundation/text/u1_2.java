/*
 * Holds two captured objects and a changed mask and replays one of three composables when called
 * with a composer and mask. Kind 0 forwards to the library's context menu area lambda for a text
 * field selection manager. Kind 1 restarts the voice input screen. Any other kind renders payment
 * links through a renderer instance. Only kind 0 passes the mask unchanged; the others set its
 * lowest bit.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.model.payments.PaymentLinks;
import com.zoho.invoice.ui.voiceInput.VoiceInputLaunchMode;
import com.zoho.invoice.ui.voiceInput.components.VoiceInputComponents;
import com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputState;
import com.zoho.invoice.util.PaymentLinksRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class u1_2 implements Function2 {
    public final int a;
    public final Object c;
    public final Object d;
    /**
     * The original call's changed mask, reused on every restart.
     */
    public final int b;

    /**
     * Order is first, second, flags, kind; the first two become `c` and `d`.
     */
    public u1_2(Object first, Object second, int flags, int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.b = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                TextFieldSelectionManager first = (TextFieldSelectionManager) this.c;
                Function2 second = (Function2) this.d;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Returns the library body's result so the caller gets the same value as calling
                // it directly.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.ContextMenu_androidKt", "ContextMenuArea$lambda$0", first, second, b, composer, intValue);
            case 1:
                VoiceInputState voiceInputState = (VoiceInputState) this.c;
                VoiceInputLaunchMode voiceInputLaunchMode = (VoiceInputLaunchMode) this.d;
                // The screen receives the state and launch mode it was first composed with; ORing
                // in 1 makes the restart count as forced.
                VoiceInputComponents.VoiceInputScreen(voiceInputState, voiceInputLaunchMode, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return Unit.INSTANCE;
            default:
                PaymentLinksRenderer paymentLinksRenderer = (PaymentLinksRenderer) this.c;
                PaymentLinks paymentLinks = (PaymentLinks) this.d;
                // Unlike the other branches this calls an instance method, so the renderer
                // captured at construction is reused on every restart.
                paymentLinksRenderer.renderPaymentLinks(paymentLinks, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return Unit.INSTANCE;
        }
    }
}
