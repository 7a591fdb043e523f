/*
 * Fills the payment method screen: it flattens the grouped rows into one list, sets up the toolbar
 * navigation button, and hands the rows and selection callback to a PaymentMethodAdapter.
 */
package com.sdk.paymentmethods;

import com.sdk.databinding.PaymentMethodsBinding;
import com.sdk.util.ViewExtensions;
import com.sdk.widget.NavigationIconButton;
import com.stripe.cots.R;
import com.stripe.stripeterminal.external.models.PaymentMethodType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class TerminalScreen {
    public static final void bindPaymentMethods(@NotNull PaymentMethodsBinding binding, @NotNull Map<PaymentMethodGroup, ? extends List<? extends PaymentMethodRow>> groupedPaymentMethodRows, boolean shouldShowToolbarIcon, @NotNull Function0<Unit> onBackClicked, @NotNull Function1<? super PaymentMethodType, Unit> onPaymentMethodSelected) {
        // Concatenates each group's rows in the map's iteration order and drops the group keys.
        // For example, A=[r1, r2] and B=[r3] give [r1, r2, r3], and an empty map gives an empty
        // list.
        ArrayList allRows = new ArrayList();
        Iterator<? extends Map.Entry<PaymentMethodGroup, ? extends List<? extends PaymentMethodRow>>> it = groupedPaymentMethodRows.entrySet().iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(allRows, it.next().getValue());
        }
        List<PaymentMethodRow> rows = CollectionsKt.toList(allRows);
        NavigationIconButton navigationButton = binding.toolbar.navigationButton;
        // The back icon and its description are set only when the flag is false; otherwise the
        // button keeps what the layout gives it.
        if (!shouldShowToolbarIcon) {
            navigationButton.setIcon(R.drawable.ic_button_back);
            navigationButton.setContentDescription(navigationButton.getContext().getString(R.string.message_return_to_collect_payment_screen));
        }
        ViewExtensions.setUpNavigationButton(navigationButton, true, onBackClicked);
        binding.paymentMethodList.setAdapter(new PaymentMethodAdapter(rows, onPaymentMethodSelected));
        ViewExtensions.setUpContainer(binding.container);
    }
}
