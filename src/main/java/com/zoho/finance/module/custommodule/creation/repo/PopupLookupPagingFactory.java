/*
 * Returns a new LookupNetworkPagingSource for a popup lookup list on each invoke, after choosing
 * which keys hold an item's id and label for the looked-up field. Fields matching the
 * custom-module pattern use module_record_id and record_name_formatted. Other fields take their
 * keys from the idKeys and labelKeys maps, and anything unmapped falls back to id and name. The
 * keys, filter state and search text go to a PopupLookupItemMapper, and the remaining inputs go
 * into the fetch argument.
 */
package com.zoho.finance.module.custommodule.creation.repo;

import androidx.compose.foundation.text.j3_2;

import com.zoho.finance.module.custommodule.common.paging.LookupNetworkPagingSource;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import lookup.LookupFieldPatterns;

public final class PopupLookupPagingFactory implements Function0 {
    public final String $entityId;
    public final String $fieldApiName;
    public final String $filterText;
    public final MutableStateFlow $filterState;
    public final String $limit;
    public final String $moduleId;
    public final Map $params;
    public final String $pageFlag;
    public final String $searchText;
    public final String $sortOrder;
    public final CustomModuleCreationRepositoryImpl this$0;

    public PopupLookupPagingFactory(CustomModuleCreationRepositoryImpl customModuleCreationRepositoryImpl, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, Map map, MutableStateFlow mutableStateFlow) {
        this.this$0 = customModuleCreationRepositoryImpl;
        this.$moduleId = str;
        this.$searchText = str2;
        this.$fieldApiName = str3;
        this.$entityId = str4;
        this.$filterText = str5;
        this.$sortOrder = str6;
        this.$pageFlag = str7;
        this.$limit = str8;
        this.$params = map;
        this.$filterState = mutableStateFlow;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String fieldApiName = this.$fieldApiName;
        // Resolve the keys used for a lookup item's id and its display label
        String idKey = "id";
        // A null field keeps the id key "id", whereas the label below becomes "text" rather than
        // "name" in that case.
        if (fieldApiName != null) {
            // The pattern test comes first, so a name that matches it uses module_record_id even
            // if idKeys also holds an entry for it.
            if (LookupFieldPatterns.customModulePattern.matches(fieldApiName)) {
                idKey = "module_record_id";
            } else {
                String mappedIdKey = LookupFieldPatterns.idKeys.get(fieldApiName);
                if (mappedIdKey != null) {
                    idKey = mappedIdKey;
                }
            }
        }
        String labelKey;
        // For example, null gives id and text, a custom-module field gives module_record_id and
        // record_name_formatted, and a field missing from both maps gives id and name.
        if (fieldApiName == null) {
            labelKey = "text";
        } else if (LookupFieldPatterns.customModulePattern.matches(fieldApiName)) {
            labelKey = "record_name_formatted";
        } else {
            labelKey = LookupFieldPatterns.labelKeys.get(fieldApiName);
            if (labelKey == null) {
                labelKey = "name";
            }
        }
        // The search text reaches only the mapper. Module id, entity id, filter text, sort order,
        // page flag, limit and params go into the fetch argument instead.
        return new LookupNetworkPagingSource<>(new CustomModuleCreationRepositoryImpl$createPopupLookupNetworkSource$1(this.this$0, this.$moduleId, this.$entityId, this.$filterText, this.$sortOrder, this.$pageFlag, this.$limit, this.$params, null), new PopupLookupItemMapper(this.$filterState, idKey, labelKey, this.$searchText), new j3_2(8));
    }
}
