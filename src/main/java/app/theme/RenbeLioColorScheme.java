/*
 * Holds one immutable set of 29 theme colors, each stored as a Compose Color in its packed long
 * form, and gives the set value semantics. The constructor fills every field once in declaration
 * order, and equals, hashCode and toString then walk the same fields in that same order. Each of
 * these methods compares, hashes or prints a color through Color's static _impl helpers on the raw
 * long rather than on a Color object. A new color must be added to the field list, the constructor
 * and all three methods. A field left out of equals lets schemes that differ only in it compare
 * equal, and one left out of hashCode or toString is silently ignored there.
 */
package app.theme;

import androidx.camera.camera2.internal.d;
import androidx.camera.camera2.internal.t0_2;
import androidx.compose.animation.h;
import androidx.compose.runtime.Immutable;
import androidx.compose.ui.graphics.Color;
import androidx.constraintlayout.core.dsl.a_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable container for all RenbeLio-specific colors.
 */
@Immutable
public final class RenbeLioColorScheme {
    /**
     * Three start values are declared around a single renbeLioGradientEnd, and nothing in this
     * class ties any start to that end, so the pairing is left to the code that reads these
     * fields.
     */
    public final long renbeLioListGradientStart;
    public final long renbeLioDetailsGradientStart;

    /**
     * The only end value in the class; it is third in the constructor, equals, hashCode and
     * toString alike, and those methods name fields explicitly, so moving this declaration alone
     * changes none of them.
     */
    public final long renbeLioGradientEnd;
    /**
     * Declared after the end value rather than with the other starts; equals still checks it like
     * every other field, so two schemes differing only here are unequal.
     */
    public final long renbeLioTimerGradientStart;

    /**
     * A text color placed among the gradient and button fields rather than with the cards or
     * statuses; it is the fifth constructor argument, and a positional call must respect that
     * because every parameter is a long.
     */
    public final long renbeLioPrimaryButtonText;
    
    // Action buttons
    public final long renbeLioPrimaryActionButton;
    /**
     * Secondary and negative follow the primary action color; swapping any two of these three in a
     * constructor call still compiles and silently exchanges the button colors.
     */
    public final long renbeLioSecondaryActionButton;
    public final long renbeLioNegativeActionButton;
    
    // Cards
    public final long renbeLioPrimaryCardBorder;
    public final long renbeLioPrimaryCardBg;
    /**
     * The card fields run border, background, background, border: the primary pair lists its
     * border first and the secondary pair its background first, and the constructor parameters
     * follow that exact order.
     */
    public final long renbeLioSecondaryCardBg;
    public final long renbeLioSecondaryCardBorder;
    
    // Shimmer effect
    public final long renbeLioShimmerStart;
    /**
     * Only the two stops of the shimmer are stored; no duration or direction lives in this class.
     */
    public final long renbeLioShimmerEnd;

    /**
     * A single color with no matching text or border field, unlike the card and status groups.
     */
    public final long renbeLioBottomSheetHeader;

    // Status badge colors - positive states
    public final long renbeLioPositiveStatusBg;
    /**
     * Pairs with the background declared just above; every status group is declared background
     * then text, and the constructor, equals, hashCode and toString all keep that order.
     */
    public final long renbeLioPositiveStatusText;
    
    // Negative states
    public final long renbeLioNegativeStatusBg;
    public final long renbeLioNegativeStatusText;
    
    // Warning states
    public final long renbeLioWarningStatusBg;
    public final long renbeLioWarningStatusText;
    
    // In-progress states
    public final long renbeLioProgressStatusBg;
    public final long renbeLioProgressStatusText;
    
    // Neutral states
    public final long renbeLioNeutralStatusBg;
    public final long renbeLioNeutralStatusText;
    
    // Avatar colors
    public final long renbeLioAvatarColor1;
    /**
     * The avatar slots are separate fields checked one by one, so swapping two of them, for
     * example Color1 and Color2, makes the schemes unequal and, with positions weighted by 31 in
     * the hash, normally changes the hash too.
     */
    public final long renbeLioAvatarColor2;
    
    /**
     * Color3 is the last field folded through the nested hash calls; Color4 is added outside them.
     */
    public final long renbeLioAvatarColor3;
    public final long renbeLioAvatarColor4;

    /**
     * Takes all 29 colors positionally in declaration order, with no defaults and no checks; any
     * long, including 0, is stored as is, and a call with two arguments swapped compiles and keeps
     * the wrong colors without error.
     */
    public RenbeLioColorScheme(long renbeLioListGradientStart, long renbeLioDetailsGradientStart, long renbeLioGradientEnd, long renbeLioTimerGradientStart, long renbeLioPrimaryButtonText, long renbeLioPrimaryActionButton, long renbeLioSecondaryActionButton, long renbeLioNegativeActionButton, long renbeLioPrimaryCardBorder, long renbeLioPrimaryCardBg, long renbeLioSecondaryCardBg, long renbeLioSecondaryCardBorder, long renbeLioShimmerStart, long renbeLioShimmerEnd, long renbeLioBottomSheetHeader, long renbeLioPositiveStatusBg, long renbeLioPositiveStatusText, long renbeLioNegativeStatusBg, long renbeLioNegativeStatusText, long renbeLioWarningStatusBg, long renbeLioWarningStatusText, long renbeLioProgressStatusBg, long renbeLioProgressStatusText, long renbeLioNeutralStatusBg, long renbeLioNeutralStatusText, long renbeLioAvatarColor1, long renbeLioAvatarColor2, long renbeLioAvatarColor3, long renbeLioAvatarColor4) {
        // Each assignment copies one parameter into the field of the same name, and there is no
        // other state, so the object never changes after construction, which matches the
        // @Immutable promise to Compose.
        this.renbeLioListGradientStart = renbeLioListGradientStart;
        this.renbeLioDetailsGradientStart = renbeLioDetailsGradientStart;
        this.renbeLioGradientEnd = renbeLioGradientEnd;
        this.renbeLioTimerGradientStart = renbeLioTimerGradientStart;
        this.renbeLioPrimaryButtonText = renbeLioPrimaryButtonText;
        this.renbeLioPrimaryActionButton = renbeLioPrimaryActionButton;
        this.renbeLioSecondaryActionButton = renbeLioSecondaryActionButton;
        this.renbeLioNegativeActionButton = renbeLioNegativeActionButton;
        this.renbeLioPrimaryCardBorder = renbeLioPrimaryCardBorder;
        this.renbeLioPrimaryCardBg = renbeLioPrimaryCardBg;
        this.renbeLioSecondaryCardBg = renbeLioSecondaryCardBg;
        this.renbeLioSecondaryCardBorder = renbeLioSecondaryCardBorder;
        this.renbeLioShimmerStart = renbeLioShimmerStart;
        this.renbeLioShimmerEnd = renbeLioShimmerEnd;
        this.renbeLioBottomSheetHeader = renbeLioBottomSheetHeader;
        this.renbeLioPositiveStatusBg = renbeLioPositiveStatusBg;
        this.renbeLioPositiveStatusText = renbeLioPositiveStatusText;
        this.renbeLioNegativeStatusBg = renbeLioNegativeStatusBg;
        this.renbeLioNegativeStatusText = renbeLioNegativeStatusText;
        this.renbeLioWarningStatusBg = renbeLioWarningStatusBg;
        this.renbeLioWarningStatusText = renbeLioWarningStatusText;
        this.renbeLioProgressStatusBg = renbeLioProgressStatusBg;
        this.renbeLioProgressStatusText = renbeLioProgressStatusText;
        this.renbeLioNeutralStatusBg = renbeLioNeutralStatusBg;
        this.renbeLioNeutralStatusText = renbeLioNeutralStatusText;
        this.renbeLioAvatarColor1 = renbeLioAvatarColor1;
        this.renbeLioAvatarColor2 = renbeLioAvatarColor2;
        this.renbeLioAvatarColor3 = renbeLioAvatarColor3;
        this.renbeLioAvatarColor4 = renbeLioAvatarColor4;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch; two
     * schemes that differ only in renbeLioAvatarColor4, for example, pass 28 checks before failing
     * on the last one.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        // The same reference is equal without reading any field.
        if (this == obj) {
            return true;
        }
        // This test also covers null, which is never an instance, so equals(null) returns false;
        // the class is final, so no subclass can make the relation asymmetric.
        if (!(obj instanceof RenbeLioColorScheme)) {
            return false;
        }
        // The cast cannot fail after the instanceof test above.
        RenbeLioColorScheme renbeLioColorScheme = (RenbeLioColorScheme) obj;
        // Color.equals_impl0 compares the two packed long values, so colors count as equal only
        // when their encodings are identical.
        if (!Color.equals_impl0(this.renbeLioListGradientStart, renbeLioColorScheme.renbeLioListGradientStart)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioDetailsGradientStart, renbeLioColorScheme.renbeLioDetailsGradientStart)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioGradientEnd, renbeLioColorScheme.renbeLioGradientEnd)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioTimerGradientStart, renbeLioColorScheme.renbeLioTimerGradientStart)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioPrimaryButtonText, renbeLioColorScheme.renbeLioPrimaryButtonText)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioPrimaryActionButton, renbeLioColorScheme.renbeLioPrimaryActionButton)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioSecondaryActionButton, renbeLioColorScheme.renbeLioSecondaryActionButton)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioNegativeActionButton, renbeLioColorScheme.renbeLioNegativeActionButton)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioPrimaryCardBorder, renbeLioColorScheme.renbeLioPrimaryCardBorder)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioPrimaryCardBg, renbeLioColorScheme.renbeLioPrimaryCardBg)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioSecondaryCardBg, renbeLioColorScheme.renbeLioSecondaryCardBg)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioSecondaryCardBorder, renbeLioColorScheme.renbeLioSecondaryCardBorder)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioShimmerStart, renbeLioColorScheme.renbeLioShimmerStart)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioShimmerEnd, renbeLioColorScheme.renbeLioShimmerEnd)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioBottomSheetHeader, renbeLioColorScheme.renbeLioBottomSheetHeader)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioPositiveStatusBg, renbeLioColorScheme.renbeLioPositiveStatusBg)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioPositiveStatusText, renbeLioColorScheme.renbeLioPositiveStatusText)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioNegativeStatusBg, renbeLioColorScheme.renbeLioNegativeStatusBg)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioNegativeStatusText, renbeLioColorScheme.renbeLioNegativeStatusText)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioWarningStatusBg, renbeLioColorScheme.renbeLioWarningStatusBg)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioWarningStatusText, renbeLioColorScheme.renbeLioWarningStatusText)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioProgressStatusBg, renbeLioColorScheme.renbeLioProgressStatusBg)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioProgressStatusText, renbeLioColorScheme.renbeLioProgressStatusText)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioNeutralStatusBg, renbeLioColorScheme.renbeLioNeutralStatusBg)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioNeutralStatusText, renbeLioColorScheme.renbeLioNeutralStatusText)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioAvatarColor1, renbeLioColorScheme.renbeLioAvatarColor1)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioAvatarColor2, renbeLioColorScheme.renbeLioAvatarColor2)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioAvatarColor3, renbeLioColorScheme.renbeLioAvatarColor3)) {
            return false;
        }
        if (!Color.equals_impl0(this.renbeLioAvatarColor4, renbeLioColorScheme.renbeLioAvatarColor4)) {
            return false;
        }
        // Reached only when all 29 fields matched.
        return true;
    }

    /**
     * Reads every field that equals reads, so equal schemes always produce the same hash.
     */
    @Override
    public final int hashCode() {
        // The seed is the first color's hash times 31. Each following color up to
        // renbeLioAvatarColor3 is folded in by a nested call that also receives 31, and the
        // innermost call takes renbeLioDetailsGradientStart. The nesting depth must equal the
        // number of folded fields, which is 27 here.
        int result = h.a(h.a(h.a(h.a(h.a(h.a(h.a(h.a(h.a(
                h.a(h.a(h.a(h.a(h.a(h.a(h.a(h.a(h.a(
                h.a(h.a(h.a(h.a(h.a(h.a(h.a(h.a(h.a(
                Color.hashCode_impl(this.renbeLioListGradientStart) * 31,
                31, this.renbeLioDetailsGradientStart), 31, this.renbeLioGradientEnd),
                31, this.renbeLioTimerGradientStart), 31, this.renbeLioPrimaryButtonText),
                31, this.renbeLioPrimaryActionButton), 31, this.renbeLioSecondaryActionButton),
                31, this.renbeLioNegativeActionButton), 31, this.renbeLioPrimaryCardBorder),
                31, this.renbeLioPrimaryCardBg), 31, this.renbeLioSecondaryCardBg),
                31, this.renbeLioSecondaryCardBorder), 31, this.renbeLioShimmerStart),
                31, this.renbeLioShimmerEnd), 31, this.renbeLioBottomSheetHeader),
                31, this.renbeLioPositiveStatusBg), 31, this.renbeLioPositiveStatusText),
                31, this.renbeLioNegativeStatusBg), 31, this.renbeLioNegativeStatusText),
                31, this.renbeLioWarningStatusBg), 31, this.renbeLioWarningStatusText),
                31, this.renbeLioProgressStatusBg), 31, this.renbeLioProgressStatusText),
                31, this.renbeLioNeutralStatusBg), 31, this.renbeLioNeutralStatusText),
                31, this.renbeLioAvatarColor1), 31, this.renbeLioAvatarColor2),
                31, this.renbeLioAvatarColor3);
        // The last field's hash is added to the folded result without a further multiply by 31, so
        // it enters with weight 1; any int overflow along the way simply wraps, as Java int
        // arithmetic does.
        return Color.hashCode_impl(this.renbeLioAvatarColor4) + result;
    }

    /**
     * Produces one string listing every field as label=value in declaration order.
     */
    @Override
    @NotNull
    public final String toString() {
        // Each color is first turned into text by Color.toString_impl on its packed long, and the
        // builder calls below take these strings in the order they are printed.
        String listGradientStart = Color.toString_impl(this.renbeLioListGradientStart);
        String detailsGradientStart = Color.toString_impl(this.renbeLioDetailsGradientStart);
        String gradientEnd = Color.toString_impl(this.renbeLioGradientEnd);
        String timerGradientStart = Color.toString_impl(this.renbeLioTimerGradientStart);
        String primaryButtonText = Color.toString_impl(this.renbeLioPrimaryButtonText);
        String primaryActionButton = Color.toString_impl(this.renbeLioPrimaryActionButton);
        String secondaryActionButton = Color.toString_impl(this.renbeLioSecondaryActionButton);
        String negativeActionButton = Color.toString_impl(this.renbeLioNegativeActionButton);
        String primaryCardBorder = Color.toString_impl(this.renbeLioPrimaryCardBorder);
        String primaryCardBg = Color.toString_impl(this.renbeLioPrimaryCardBg);
        String secondaryCardBg = Color.toString_impl(this.renbeLioSecondaryCardBg);
        String secondaryCardBorder = Color.toString_impl(this.renbeLioSecondaryCardBorder);
        String shimmerStart = Color.toString_impl(this.renbeLioShimmerStart);
        String shimmerEnd = Color.toString_impl(this.renbeLioShimmerEnd);
        String bottomSheetHeader = Color.toString_impl(this.renbeLioBottomSheetHeader);
        String positiveStatusBg = Color.toString_impl(this.renbeLioPositiveStatusBg);
        String positiveStatusText = Color.toString_impl(this.renbeLioPositiveStatusText);
        String negativeStatusBg = Color.toString_impl(this.renbeLioNegativeStatusBg);
        String negativeStatusText = Color.toString_impl(this.renbeLioNegativeStatusText);
        String warningStatusBg = Color.toString_impl(this.renbeLioWarningStatusBg);
        String warningStatusText = Color.toString_impl(this.renbeLioWarningStatusText);
        String progressStatusBg = Color.toString_impl(this.renbeLioProgressStatusBg);
        String progressStatusText = Color.toString_impl(this.renbeLioProgressStatusText);
        String neutralStatusBg = Color.toString_impl(this.renbeLioNeutralStatusBg);
        String neutralStatusText = Color.toString_impl(this.renbeLioNeutralStatusText);
        String avatarColor1 = Color.toString_impl(this.renbeLioAvatarColor1);
        String avatarColor2 = Color.toString_impl(this.renbeLioAvatarColor2);
        String avatarColor3 = Color.toString_impl(this.renbeLioAvatarColor3);
        String avatarColor4 = Color.toString_impl(this.renbeLioAvatarColor4);
        // The prefix reads RenbeLioCustomColorScheme, not the class name, and anything matching
        // this log text must use that literal. Labels follow field order, and each segment ends
        // with the next field's label.
        StringBuilder builder = t0_2.a("RenbeLioCustomColorScheme(renbeLioListGradientStart=", listGradientStart, ", renbeLioDetailsGradientStart=", detailsGradientStart, ", renbeLioGradientEnd=");
        // The same builder object is passed to every call in turn, and the arguments alternate
        // value, label, value, label, so each line advances two fields; reordering these lines
        // breaks the pairing of labels and values.
        a_2.d(builder, gradientEnd, ", renbeLioTimerGradientStart=", timerGradientStart, ", renbeLioPrimaryButtonText=");
        a_2.d(builder, primaryButtonText, ", renbeLioPrimaryActionButton=", primaryActionButton, ", renbeLioSecondaryActionButton=");
        a_2.d(builder, secondaryActionButton, ", renbeLioNegativeActionButton=", negativeActionButton, ", renbeLioPrimaryCardBorder=");
        a_2.d(builder, primaryCardBorder, ", renbeLioPrimaryCardBg=", primaryCardBg, ", renbeLioSecondaryCardBg=");
        a_2.d(builder, secondaryCardBg, ", renbeLioSecondaryCardBorder=", secondaryCardBorder, ", renbeLioShimmerStart=");
        a_2.d(builder, shimmerStart, ", renbeLioShimmerEnd=", shimmerEnd, ", renbeLioBottomSheetHeader=");
        a_2.d(builder, bottomSheetHeader, ", renbeLioPositiveStatusBg=", positiveStatusBg, ", renbeLioPositiveStatusText=");
        a_2.d(builder, positiveStatusText, ", renbeLioNegativeStatusBg=", negativeStatusBg, ", renbeLioNegativeStatusText=");
        a_2.d(builder, negativeStatusText, ", renbeLioWarningStatusBg=", warningStatusBg, ", renbeLioWarningStatusText=");
        a_2.d(builder, warningStatusText, ", renbeLioProgressStatusBg=", progressStatusBg, ", renbeLioProgressStatusText=");
        a_2.d(builder, progressStatusText, ", renbeLioNeutralStatusBg=", neutralStatusBg, ", renbeLioNeutralStatusText=");
        a_2.d(builder, neutralStatusText, ", renbeLioAvatarColor1=", avatarColor1, ", renbeLioAvatarColor2=");
        a_2.d(builder, avatarColor2, ", renbeLioAvatarColor3=", avatarColor3, ", renbeLioAvatarColor4=");
        // d.d takes the builder, the last value and the closing parenthesis, and its result is
        // returned as the whole string.
        return d.d(builder, avatarColor4, ")");
    }
}
