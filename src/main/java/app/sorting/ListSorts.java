/*
 * Exposes two list sorts. Each delegates to SpinnerItemMapper.sortedBy, handing it the input list
 * and five selector instances created afresh on every call, and returns whatever list sortedBy
 * produces.
 */
package app.sorting;

import androidx.compose.foundation.e_2;
import androidx.compose.foundation.h;
import androidx.compose.foundation.i;
import androidx.compose.foundation.text.f3_2;
import androidx.compose.foundation.text.q;
import androidx.compose.foundation.text.selection.g1_2;
import androidx.compose.material.jb;

import com.stripe.android.customersheet.f;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import tj.SpinnerItemMapper;

public final class ListSorts {

    @NotNull
    public static final List sortEntries(@NotNull ArrayList arrayList) {
        // The same instance fills the last two slots
        e_2 lastSelector = new e_2(13);
        return SpinnerItemMapper.sortedBy(arrayList, new q(14), new f(8), new jb(10), lastSelector, lastSelector);
    }

    public ListSorts() {
    }

    /**
     * Uses the same delegation as sortEntries, but here all five selector instances are distinct
     * and none is shared.
     */
    @NotNull
    public static final List sortLineItems(@NotNull ArrayList lineItems) {
        return SpinnerItemMapper.sortedBy(lineItems, new androidx.compose.foundation.draganddrop.a_2(10), new g1_2(12), new h(11), new i(15), new f3_2(8));
    }
}
