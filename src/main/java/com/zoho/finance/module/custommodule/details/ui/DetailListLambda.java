/*
 * Restart lambda that calls BasicInfoSection again with the captured items, title and subtitle
 * whenever Compose recomposes that scope. It sets bit 1 of the saved changed flags so that the
 * call is not skipped.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailListLambda implements Function2 {
    public final List $items;
    public final String $title;
    public final String $subtitle;
    public final int $$changed;

    /**
     * The parameters arrive in a different order from the fields, with changed first and items
     * last.
     */
    public DetailListLambda(int changed, String title, String subtitle, List items) {
        this.$items = items;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer $composer = (Composer) composer;
        CustomModuleDetailScreenKt.BasicInfoSection(this.$items, this.$title, this.$subtitle, $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
