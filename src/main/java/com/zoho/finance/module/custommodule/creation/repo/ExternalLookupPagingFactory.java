/*
 * Returns a new LookupNetworkPagingSource for an external lookup list on each invoke. The
 * repository, module id, entity name and search term go into the source's first constructor
 * argument. The shared filter state, sort order and query text go into the second.
 */
package com.zoho.finance.module.custommodule.creation.repo;

import androidx.compose.animation.core.x_2;
import androidx.compose.foundation.o;

import com.zoho.finance.module.custommodule.common.paging.LookupNetworkPagingSource;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ExternalLookupPagingFactory implements Function0 {
    public final String $entityName;
    /**
     * Held by reference, so the same flow object reaches every source built, and changes made to
     * it elsewhere are visible through it.
     */
    public final MutableStateFlow $filterState;
    public final String $moduleId;
    public final String $searchTerm;
    public final String $sortOrder;
    public final String $queryText;
    public final CustomModuleCreationRepositoryImpl this$0;

    public ExternalLookupPagingFactory(CustomModuleCreationRepositoryImpl customModuleCreationRepositoryImpl, String str, String str2, String str3, MutableStateFlow mutableStateFlow, String str4, String str5) {
        this.this$0 = customModuleCreationRepositoryImpl;
        this.$moduleId = str;
        this.$entityName = str2;
        this.$searchTerm = str3;
        this.$filterState = mutableStateFlow;
        this.$sortOrder = str4;
        this.$queryText = str5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call returns a separate source; the captured fields never change, so all sources
        // share the same inputs.
        return new LookupNetworkPagingSource<>(new CustomModuleCreationRepositoryImpl$fetchExternalLookupEntityList$pagingFlow$1$1(this.this$0, this.$moduleId, this.$entityName, this.$searchTerm, null), new o(this.$filterState, this.$sortOrder, this.$queryText), new x_2(11));
    }
}
