/*
 * Factory that returns a new LookupNetworkPagingSource for autocomplete lookups each time it is
 * invoked. The repository, module id, search term and filters go into the source's first
 * constructor argument, while the field name goes only into the second.
 */
package com.zoho.finance.module.custommodule.creation.repo;

import androidx.compose.foundation.gestures.o0_2;
import androidx.compose.material.z9;

import com.zoho.finance.module.custommodule.common.paging.LookupNetworkPagingSource;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class AutocompleteLookupPagingFactory implements Function0 {
    public final String $fieldName;
    public final Map $filters;
    public final String $moduleId;
    public final String $searchTerm;
    public final CustomModuleCreationRepositoryImpl this$0;

    public AutocompleteLookupPagingFactory(CustomModuleCreationRepositoryImpl customModuleCreationRepositoryImpl, String str, String str2, String str3, Map map) {
        this.this$0 = customModuleCreationRepositoryImpl;
        this.$moduleId = str;
        this.$fieldName = str2;
        this.$searchTerm = str3;
        this.$filters = map;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All values come from final fields captured at construction, so every source built by one
        // factory uses the same module, term, filters and field name.
        return new LookupNetworkPagingSource<>(new CustomModuleCreationRepositoryImpl$createAutocompleteLookupNetworkSource$1(this.this$0, this.$moduleId, this.$searchTerm, this.$filters, null), new z9(this.$fieldName, 3), new o0_2(10));
    }
}
