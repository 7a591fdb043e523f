/*
 * Restart lambda that runs one of two field composables again with the arguments captured from the
 * first call. The CustomField2 constructor gives id 0 and re-calls CustomFieldAttachmentItem. The
 * List constructor gives id 1 and re-calls OptionsListContent. Both modes share the same generic
 * fields, so each field's type depends on the id, and invoke casts every value back before passing
 * it on.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.composables2.FieldSelectionBottomSheetKt;

import com.zoho.finance.core.custommodules.model.FieldSelectionType;

import components.BottomSheetState2;

import customfields.CustomField2;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DetailSectionLambda implements Function2 {
    public final int $id$;
    public final Object $sectionItem;
    public final String $title;
    /**
     * Despite its name, this holds the title argument in mode 0 and the subtext in mode 1.
     */
    public final String $itemState;
    /**
     * In mode 0 this is a String; in mode 1 it is a FieldSelectionType.
     */
    public final Object $attachmentHelper;
    public final Object $menuState2;
    public final Function1 $isMandatory;
    /**
     * In mode 0 this is a Function3; in mode 1 it is the Boolean called isMandatory.
     */
    public final Object $onDownloadClicked;
    public final int $$changed;

    public DetailSectionLambda(CustomField2 customField22, String itemState, String title, String attachmentHelper,
                        BottomSheetState2 menuState22, Function1 isMandatory2, Function3 onDownloadClicked2,
                        int changed) {
        this.$id$ = 0;
        this.$sectionItem = customField22;
        // The names cross over: the itemState argument is stored in $title and the title argument
        // in $itemState. invoke passes $title before $itemState, so the attachment item receives
        // them in this constructor's argument order.
        this.$title = itemState;
        this.$itemState = title;
        this.$attachmentHelper = attachmentHelper;
        this.$menuState2 = menuState22;
        this.$isMandatory = isMandatory2;
        this.$onDownloadClicked = onDownloadClicked2;
        this.$$changed = changed;
    }

    public DetailSectionLambda(List customField, FieldSelectionType it, String it1, Set it2, String subtext, Boolean isMandatory,
                        Function1 title, int changed) {
        this.$id$ = 1;
        this.$sectionItem = customField;
        this.$attachmentHelper = it;
        this.$title = it1;
        this.$menuState2 = it2;
        this.$itemState = subtext;
        // The Boolean isMandatory is kept in $onDownloadClicked and the Function1 named title in
        // $isMandatory; invoke reads them back as exactly those types.
        this.$onDownloadClicked = isMandatory;
        this.$isMandatory = title;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer $composer = (Composer) composer;
        switch ($id$) {
            case 0:
                CustomModuleDetailScreenKt.CustomFieldAttachmentItem((CustomField2) this.$sectionItem, this.$title, this.$itemState, (String) this.$attachmentHelper, (BottomSheetState2) this.$menuState2, this.$isMandatory,
                        (Function3) this.$onDownloadClicked, $composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                // The argument order here is the list, the selection type, it1, the set, the
                // subtext, the Boolean and then the Function1, which matches the constructor's own
                // parameter order.
                FieldSelectionBottomSheetKt.OptionsListContent((List) this.$sectionItem, (FieldSelectionType) this.$attachmentHelper, this.$title, (Set) this.$menuState2,
                        this.$itemState, (Boolean) this.$onDownloadClicked, this.$isMandatory, $composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
