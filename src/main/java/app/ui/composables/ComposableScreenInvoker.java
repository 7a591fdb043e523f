/*
 * Puts four different composable calls behind one Function2, so that Compose can restart whichever
 * call built the instance. Each constructor stores its arguments in the untyped slots first to
 * fourth and records a variant. invoke switches on that variant, casts the slots back to the types
 * the call needs, and passes the Composer and the updated changed flags. Which slot a value lands
 * in depends on the constructor, so the casts in each branch must match the assignments in the
 * constructor that builds that variant.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImagePainter;

import com.finance.attachments.ui.AttachmentOptions;
import com.zoho.finance.module.custommodule.common.CustomModuleDetails;
import com.zoho.finance.module.custommodule.details.ui.CustomModuleDetailScreenKt;
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.StripeTapToPayScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenInvoker implements Function2 {

    // Selects which composable is restarted by invoke.
    public final int variant;
    /**
     * The slots hold different types in each variant. For example, second is a Modifier in
     * variants 0 and 1 but a Function1 in variant 2.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;

    /**
     * Builds variant 1. The painter goes to first and the modifier to second, which reverses the
     * order of the parameters.
     */
    public ComposableScreenInvoker(Modifier modifier, AsyncImagePainter asyncImagePainter, Alignment alignment, ContentScale contentScale, int changedFlags) {
        this.variant = 1;
        this.second = modifier;
        this.first = asyncImagePainter;
        this.third = alignment;
        this.fourth = contentScale;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds variant 2. The callback given as fourthCallback is stored in fourth and handed to
     * customModuleDetailScreen ahead of secondCallback.
     */
    public ComposableScreenInvoker(CustomModuleDetails details, Function1 fourthCallback, Function1 secondCallback, AttachmentOptions attachmentOptions, int changedFlags) {
        this.variant = 2;
        this.first = details;
        this.fourth = fourthCallback;
        this.second = secondCallback;
        this.third = attachmentOptions;
        this.changedFlags = changedFlags;
    }

    /**
     * Use only variant 0 or a value other than 1 and 2. With 0, first must be a RenbeLioNavItem;
     * otherwise first and second must be Strings. Passing 1 or 2 here makes invoke throw
     * ClassCastException.
     */
    public ComposableScreenInvoker(Object first, Object second, List list, Function1 callback, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = list;
        this.fourth = callback;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Every branch sets bit 0 of changedFlags before updateChangedFlags, which marks
                // the restart as forced, and every branch returns Unit.
                RenbeLioBottomBarKt.renbeLioBottomBar((RenbeLioNavItem) this.first, (Modifier) this.second, (List) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Passes second before first, which undoes the swap made by the variant 1
                // constructor.
                coil.compose.c_2.b((Modifier) this.second, (AsyncImagePainter) this.first, (Alignment) this.third, (ContentScale) this.fourth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                CustomModuleDetailScreenKt.customModuleDetailScreen((CustomModuleDetails) this.first, (Function1) this.fourth, (Function1) this.second, (AttachmentOptions) this.third, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached for every variant value outside 0 to 2, including negative ones. The slots
            // go to stripeTapToPayScreen as two Strings, a List and a Function1.
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                StripeTapToPayScreenKt.stripeTapToPayScreen((String) this.first, (String) this.second, (List) this.third, (Function1) this.fourth, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
