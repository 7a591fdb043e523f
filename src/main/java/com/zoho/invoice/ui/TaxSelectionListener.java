/*
 * Shows or hides the tax exemption and tax authority rows of the credit/debit line form when the
 * tax spinner changes, depending on the activity's version. For US and Canada, both rows appear
 * with click listeners and the exemption text watcher when the line item's tax is not disabled and
 * position 1 is chosen. Canada also requires an "Income" account type. Australia toggles only the
 * exemption row and uses a touch listener. Other versions leave the rows as they are.
 */
package com.zoho.invoice.ui;

import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.zoho.finance.util.Version;

public final class TaxSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AddCreditDebitActivity activity;

    public TaxSelectionListener(AddCreditDebitActivity addCreditDebitActivity) {
        this.activity = addCreditDebitActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view,
                                     int i, long j) {
        AddCreditDebitActivity addCreditDebitActivity = this.activity;
        // All three handlers are fetched up front, even on paths that end up hiding the rows.
        View.OnClickListener authorityClickListener = addCreditDebitActivity.getAuthorityDropDownClickListener();
        View.OnClickListener exemptionClickListener = addCreditDebitActivity.getExemptionDropDownClickListener();
        TextWatcher textWatcher = addCreditDebitActivity.getTaxExemptionWatcher();
        if (addCreditDebitActivity.version == Version.us) {
            if (!addCreditDebitActivity.getLineItem().getTaxDisability() && i == 1) {
                addCreditDebitActivity.taxExemptionLayout.setVisibility(View.VISIBLE);
                addCreditDebitActivity.taxExemptionView.setOnClickListener(exemptionClickListener);
                // Removing the watcher before adding it keeps it from being attached twice when
                // position 1 is selected again.
                addCreditDebitActivity.taxExemptionView.removeTextChangedListener(textWatcher);
                addCreditDebitActivity.taxExemptionView.addTextChangedListener(textWatcher);
                addCreditDebitActivity.taxAuthorityLayout.setVisibility(View.VISIBLE);
                addCreditDebitActivity.taxAuthorityView.setOnClickListener(authorityClickListener);
            } else {
                // Any other position, or a line with tax disabled, hides both rows.
                addCreditDebitActivity.taxExemptionLayout.setVisibility(View.GONE);
                addCreditDebitActivity.taxAuthorityLayout.setVisibility(View.GONE);
            }
        }
        if (addCreditDebitActivity.version == Version.canada) {
            // && short-circuits, so getAccountType() is only called after the first two conditions
            // pass. It must be non-null then, because equals is called on it.
            if (!addCreditDebitActivity.getLineItem().getTaxDisability() && i == 1 && addCreditDebitActivity.getLineItem().getAccountType().equals("Income")) {
                addCreditDebitActivity.taxExemptionLayout.setVisibility(View.VISIBLE);
                addCreditDebitActivity.taxExemptionView.setOnClickListener(exemptionClickListener);
                addCreditDebitActivity.taxExemptionView.removeTextChangedListener(textWatcher);
                addCreditDebitActivity.taxExemptionView.addTextChangedListener(textWatcher);
                addCreditDebitActivity.taxAuthorityLayout.setVisibility(View.VISIBLE);
                addCreditDebitActivity.taxAuthorityView.setOnClickListener(authorityClickListener);
            } else {
                addCreditDebitActivity.taxExemptionLayout.setVisibility(View.GONE);
                addCreditDebitActivity.taxAuthorityLayout.setVisibility(View.GONE);
            }
        }
        if (addCreditDebitActivity.version == Version.australia) {
            if (!addCreditDebitActivity.getLineItem().getTaxDisability() && i == 1) {
                addCreditDebitActivity.taxExemptionLayout.setVisibility(View.VISIBLE);
                // Australia attaches a touch listener instead of a click listener and never
                // touches the authority row.
                addCreditDebitActivity.taxExemptionView.setOnTouchListener(addCreditDebitActivity.getExemptionDropDownTouchListener());
                addCreditDebitActivity.taxExemptionView.removeTextChangedListener(textWatcher);
                addCreditDebitActivity.taxExemptionView.addTextChangedListener(textWatcher);
                // This return is what skips the hide below when the row is shown.
                return;
            }
            addCreditDebitActivity.taxExemptionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
