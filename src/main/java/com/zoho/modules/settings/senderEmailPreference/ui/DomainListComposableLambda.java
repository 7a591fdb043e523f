/*
 * Restart lambda for DomainListContent: it captures the domain type, the list of domains and five
 * callbacks for item, edit, delete, add and refresh, and when Compose restarts the scope it calls
 * DomainListContent again with them. The Integer argument is only unboxed; the flags come from the
 * captured $$changed.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceDomainType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DomainListComposableLambda implements Function2 {
    public final SenderEmailPreferenceDomainType $domainType;
    public final List $domains;
    public final Function1 $onItemClick;
    public final Function1 $onEditClick;
    public final Function1 $onDeleteClick;
    public final Function1 $onAddClick;
    public final Function1 $onRefresh;
    public final int $$changed;

    public DomainListComposableLambda(SenderEmailPreferenceDomainType senderEmailPreferenceDomainType, List list, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i) {
        this.$domainType = senderEmailPreferenceDomainType;
        this.$domains = list;
        this.$onItemClick = function1;
        this.$onEditClick = function12;
        this.$onDeleteClick = function13;
        this.$onAddClick = function14;
        this.$onRefresh = function15;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit forces the restarted list to recompose; without it, arguments
        // reported as unchanged could let it skip.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DomainDetailsRow.DomainListContent(this.$domainType, this.$domains, this.$onItemClick, this.$onEditClick, this.$onDeleteClick, this.$onAddClick, this.$onRefresh, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
