/*
 * Static helpers that fill a two-choice prompt layout and turn taps into calls on the caller's
 * callbacks. bind sets the header's visibility and listener, resolves every text against the root
 * view's context, and styles both buttons through setUpChoiceButton. It routes both button taps to
 * one callback, which tells them apart by getting PromptChoice.Primary or PromptChoice.Secondary.
 * The public on*Click methods forward to private helpers, so listeners built elsewhere, such as
 * ActionClickListener case 0, reach the same behaviour.
 */
package com.app.clicks;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.camera.core.processing.w;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.search.d;
import com.sdk.databinding.ChoicePromptBinding;
import com.sdk.util.ViewExtensions;
import com.sdk.widget.ChoiceButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ChoicePrompt {
    private static final void clearIconTint(MaterialButton materialButton) {
        materialButton.setIconTint(null);
    }

    /**
     * Setting the tint to null lets the icon drawable show in its own colours.
     */
    public static void clearTint(MaterialButton materialButton) {
        clearIconTint(materialButton);
    }

    private static final void runConfirm(Function0<Unit> function0, View view) {
        function0.invoke();
    }

    public static void onConfirmClick(Function0<Unit> function0, View view) {
        runConfirm(function0, view);
    }

    private static final void selectPrimary(Function1<? super PromptChoice, Unit> function1, View view) {
        function1.invoke(PromptChoice.Primary.INSTANCE);
    }

    /**
     * Paired with onSecondaryClick: both feed the same onChoiceSelected callback, differing only
     * in the PromptChoice instance passed.
     */
    public static void onPrimaryClick(Function1<? super PromptChoice, Unit> function1, View view) {
        selectPrimary(function1, view);
    }

    private static final void selectSecondary(Function1<? super PromptChoice, Unit> function1, View view) {
        function1.invoke(PromptChoice.Secondary.INSTANCE);
    }

    public static void onSecondaryClick(Function1<? super PromptChoice, Unit> function1, View view) {
        selectSecondary(function1, view);
    }

    /**
     * Each text is resolved once here against the current context and set as a plain string, so it
     * does not update by itself later.
     */
    public static final void bind(@NotNull ChoicePromptBinding binding, @NotNull PromptText.ButtonLabel primaryLabel, @NotNull PromptText.ButtonLabel secondaryLabel, @DrawableRes int primaryIcon, @DrawableRes int secondaryIcon, @NotNull PromptText.Subtitle subtitle, @NotNull PromptText.Title title, @NotNull PromptText.Message message, boolean showHeader, @NotNull Function0<Unit> onHeaderClick, @NotNull Function1<? super PromptChoice, Unit> onChoiceSelected) {
        binding.header.actionButton.setOnClickListener(new d(onHeaderClick, 1));
        // INVISIBLE, so a hidden header still takes its space and the layout below does
        // not shift.
        binding.header.getRoot().setVisibility(showHeader ? View.VISIBLE : View.INVISIBLE);
        binding.titleText.setText(title.resolve(binding.getRoot().getContext()));
        binding.subtitleText.setText(subtitle.resolve(binding.getRoot().getContext()));
        binding.messageText.setText(message.resolve(binding.getRoot().getContext()));
        ChoiceButton primaryButton = binding.primaryButton;
        setUpChoiceButton(primaryButton, primaryIcon, primaryLabel.resolve(binding.getRoot().getContext()));
        // The primary button uses a lambda and the secondary uses ActionClickListener case 0, but
        // both end in onChoiceSelected.
        primaryButton.setOnClickListener(view -> onPrimaryClick(onChoiceSelected, view));
        ChoiceButton secondaryButton = binding.secondaryButton;
        setUpChoiceButton(secondaryButton, secondaryIcon, secondaryLabel.resolve(binding.getRoot().getContext()));
        secondaryButton.setOnClickListener(new ActionClickListener(onChoiceSelected, 0));
        ViewExtensions.setUpContainer(binding.container);
    }

    /**
     * Adds to the button's current end padding instead of replacing it, so calling this twice on
     * one button widens it twice. At density 2.0 the icon is 64px and the end padding grows by 64
     * + 24 = 88px.
     */
    private static final void setUpChoiceButton(ChoiceButton choiceButton, @DrawableRes int iconRes, String label) {
        // Trimming drops surrounding whitespace from the resolved label, so "  Pay " becomes
        // "Pay".
        choiceButton.setText(StringsKt.trim(label).toString());
        float density = choiceButton.getContext().getResources().getDisplayMetrics().density;
        // 32dp icon size
        int iconSize = (int) (32 * density);
        MaterialButton button = choiceButton.getButton();
        button.setIconSize(iconSize);
        button.setIconGravity(MaterialButton.ICON_GRAVITY_START);
        // keeps the label clear of the icon: icon size plus a 12dp gap
        button.setPaddingRelative(button.getPaddingStart(), button.getPaddingTop(), button.getPaddingEnd() + iconSize + ((int) (12 * density)), button.getPaddingBottom());
        // Replaces the inflated layout params with full-width, wrap-height FrameLayout params.
        button.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        button.setIcon(ContextCompat.getDrawable(button.getContext(), iconRes));
        button.post(new w(button, 3));
    }
}
