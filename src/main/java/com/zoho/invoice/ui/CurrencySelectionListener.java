/*
 * Reacts to a currency choice in the manual journal form. Picking the base currency fixes the rate
 * at 1.00 and hides the rate row. Any other currency shows the row with a "1 CODE = " label and
 * the stored rate, then starts the activity's service to fetch a rate for the chosen date and
 * currency while a progress dialog shows. Both paths update the total label's symbol and store the
 * chosen currency id and code on the activity.
 */
package com.zoho.invoice.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zoho.invoice.util.DateFormatUtils;

public final class CurrencySelectionListener implements AdapterView.OnItemSelectedListener {
    public final CreateManualJournalsActivity activity;

    public CurrencySelectionListener(CreateManualJournalsActivity createManualJournalsActivity) {
        this.activity = createManualJournalsActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view,
                                     int i, long j) {
        CreateManualJournalsActivity createManualJournalsActivity = this.activity;
        String currency_code = createManualJournalsActivity.currencies.get(i).getCurrency_code();
        String price_precision = createManualJournalsActivity.currencies.get(i).getPrice_precision();
        Integer.parseInt(price_precision);
        // baseCurrencyCode is the receiver of equals, so it must be non-null. A null currency_code
        // simply takes the foreign-currency branch.
        if (createManualJournalsActivity.baseCurrencyCode.equals(currency_code)) {
            createManualJournalsActivity.exchangeRateText.setText("1.00");
            createManualJournalsActivity.exchangeRateLayout.setVisibility(View.GONE);
            createManualJournalsActivity.totalLabel.setText("Total (" + createManualJournalsActivity.currencies.get(i).getCurrency_symbol() + ")");
        } else {
            // Prefills the rate field from the activity's details object, which must be non-null
            // on this path.
            createManualJournalsActivity.exchangeRateText.setText(Double.toString(createManualJournalsActivity.details.getExchange_rate()));
            // Both labels are looked up on first need and cached on the activity. They are
            // assigned together, so testing one of them covers both.
            if (createManualJournalsActivity.baseCurrencyText == null) {
                createManualJournalsActivity.baseCurrencyText = (TextView) createManualJournalsActivity.findViewById(com.zoho.erp.manufacturing.R.id.base_currency);
                createManualJournalsActivity.foreignCurrencyText = (TextView) createManualJournalsActivity.findViewById(com.zoho.erp.manufacturing.R.id.foreign_currency);
            }
            createManualJournalsActivity.baseCurrencyText.setText(createManualJournalsActivity.baseCurrencyCode);
            createManualJournalsActivity.foreignCurrencyText.setText("1 " + currency_code + " = ");
            createManualJournalsActivity.exchangeRateLayout.setVisibility(View.VISIBLE);
            // Fetch the exchange rate for the selected currency and date
            createManualJournalsActivity.serviceIntent.putExtra("entity", 147);
            // Adds 1 to the stored month before building the text, so month 0 becomes 1. For
            // example, year Y, month 0 and day 5 give "Y-1-5", which is then passed to
            // padDateParts.
            createManualJournalsActivity.serviceIntent.putExtra("fromDate", DateFormatUtils.padDateParts(createManualJournalsActivity.year + "-" + (createManualJournalsActivity.month + 1) + "-" + createManualJournalsActivity.day));
            // The currency id is taken from the spinner's current position rather than from the
            // callback's index i.
            createManualJournalsActivity.serviceIntent.putExtra("currencyID", createManualJournalsActivity.currencies.get(createManualJournalsActivity.currencySpinner.getSelectedItemPosition()).getCurrency_id());
            // The progress dialog opens before startService, so it is already showing while the
            // request runs.
            createManualJournalsActivity.showAndCloseProgressDialogBox(true);
            createManualJournalsActivity.startService(createManualJournalsActivity.serviceIntent);
            createManualJournalsActivity.totalLabel.setText("Total (" + createManualJournalsActivity.currencies.get(i).getCurrency_symbol() + ")");
        }
        // These are set after either branch, so later steps see the newly chosen currency.
        createManualJournalsActivity.currencyId = createManualJournalsActivity.currencies.get(i).getCurrency_id();
        createManualJournalsActivity.currencyCode = createManualJournalsActivity.currencies.get(i).getCurrency_code();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
