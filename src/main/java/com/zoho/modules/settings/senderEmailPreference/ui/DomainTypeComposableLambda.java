/*
 * One restart lambda class shared by two composables and chosen by lambdaIndex: the domain type
 * row and a bottom sheet list item. Both take an item, a selected flag and a click callback, so
 * item is stored as Object and cast to a SenderEmailPreferenceDomainType or a String in invoke.
 * Each branch calls its composable again with the captured flags and the force bit set.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceDomainType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import renbelio.filter.RenbeLioListComponents;

public final class DomainTypeComposableLambda implements Function2 {
    // 0 restarts the domain type row, any other value the bottom sheet list item
    public final int lambdaIndex;
    public final Object item;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * Arguments are item, selected, onClick, the changed flags and then the index; swapping the
     * last two ints would pick the wrong branch and corrupt the flags.
     */
    public DomainTypeComposableLambda(Object obj, boolean selected, Function0 function0, int i, int i2) {
        this.lambdaIndex = i2;
        this.item = obj;
        this.selected = selected;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaIndex) {
            // item must be a SenderEmailPreferenceDomainType in this branch, or the cast throws
            // ClassCastException.
            case 0: {
                SenderEmailPreferenceDomainType domainType = (SenderEmailPreferenceDomainType) this.item;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DomainDetailsRow.DomainTypeRow(domainType, this.selected, this.onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Every index other than 0 lands here, so item must be a String label.
                String label = (String) this.item;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RenbeLioListComponents.RenbeLioBottomSheetListItem(label, this.selected, this.onClick, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
