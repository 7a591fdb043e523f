/*
 * Opens an Android date picker for the add-exchange-rate form unless an exchange rate is still
 * loading. The picked date goes to a DatePickerListener, which forwards it to a handler object
 * built from the view model and the current date text. The dialog is created and shown on each
 * call, so repeated taps can stack dialogs.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import android.app.DatePickerDialog;
import android.content.Context;

import com.zoho.invoice.modules.currency.kotlin.viewModel.AddExchangeRateUiState;
import com.zoho.invoice.modules.currency.kotlin.viewModel.ExchangeRateCreationViewModel;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DatePickerLauncher implements Function0 {
    public final AddExchangeRateUiState uiState;
    public final Context context;
    public final ExchangeRateCreationViewModel viewModel;
    public final String dateText;

    public DatePickerLauncher(AddExchangeRateUiState uiState, Context context, ExchangeRateCreationViewModel viewModel, String dateText) {
        this.uiState = uiState;
        this.context = context;
        this.viewModel = viewModel;
        this.dateText = dateText;
    }

    @Override
    public final Object invoke() {
        // While a rate is loading, the tap does nothing and returns Unit, so no new date can be
        // chosen until loading ends.
        if (!this.uiState.isLoadingExchangeRate()) {
            androidx.compose.animation.core.p0_2 onDateSelected = new androidx.compose.animation.core.p0_2(3, this.viewModel, this.dateText);
            // The picker opens on today's date
            Calendar calendar = Calendar.getInstance();
            DatePickerListener listener = new DatePickerListener(onDateSelected);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects, so no
            // adjustment is needed; for example, March is read as 2 and passed as 2.
            new DatePickerDialog(this.context, listener, year, month, day).show();
        }
        return Unit.INSTANCE;
    }
}
