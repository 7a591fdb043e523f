/*
 * Restart lambda for ContactItemsSection. It keeps all fourteen arguments of one call plus two
 * flag words, and replays them with the Composer it is invoked with.
 */
package com.zoho.modules.settings.preference.contacts.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import wn.AccountCallback;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactItemsSectionWrapper implements Function2 {
    public final Modifier modifier;
    public final AccountCallback uiModel;
    public final HashMap items;
    public final boolean isEnabled;
    public final String title;
    public final Function1 onItemClick;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final Function2 content;
    public final Function1 onExpand;
    public final Function1 onCollapse;
    public final Function1 onDetailsClick;
    /**
     * ContactItemsSection takes two flag words, and only this first one gets the lowest bit ORed
     * in before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed through updateChangedFlags without the extra bit.
     */
    public final int changedFlags1;

    /**
     * Parameters are stored in the order given, which is also the order in which invoke passes
     * them on.
     */
    public ContactItemsSectionWrapper(Modifier modifier, AccountCallback uiModel, HashMap items, boolean isEnabled, String title, Function1 onItemClick, Function0 onPrimaryClick, Function0 onSecondaryClick, Function1 onChange, Function0 onDismiss, Function2 content, Function1 onExpand, Function1 onCollapse, Function1 onDetailsClick, int changedFlags, int changedFlags1) {
        this.modifier = modifier;
        this.uiModel = uiModel;
        this.items = items;
        this.isEnabled = isEnabled;
        this.title = title;
        this.onItemClick = onItemClick;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onDetailsClick = onDetailsClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a Composer. The second, an Integer, is only checked for null
        // by getClass and is otherwise unused.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Five Function1 and three Function0 arguments share types, so this order must match
        // ContactItemsSection's parameter list exactly. A swap would still compile but would wire
        // the wrong callback.
        ContactPreferenceViews.ContactItemsSection(this.modifier, this.uiModel, this.items, this.isEnabled, this.title, this.onItemClick, this.onPrimaryClick, this.onSecondaryClick, this.onChange, this.onDismiss, this.content, this.onExpand, this.onCollapse, this.onDetailsClick, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
        return Unit.INSTANCE;
    }
}
