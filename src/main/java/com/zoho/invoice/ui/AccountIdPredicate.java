/*
 * Matches an Account whose account id equals the id on the expense activity's current line item,
 * for use wherever a Predicate over accounts is accepted.
 */
package com.zoho.invoice.ui;

import com.zoho.invoice.model.common.Account;

import java.util.Objects;
import java.util.function.Predicate;

public final class AccountIdPredicate implements Predicate<Account> {
    public final CreateExpenseActivity activity;

    public AccountIdPredicate(CreateExpenseActivity createExpenseActivity) {
        this.activity = createExpenseActivity;
    }

    @Override
    public final boolean test(Account account) {
        Account item = account;
        CreateExpenseActivity createExpenseActivity = this.activity;
        // Objects.equals treats two null ids as a match. lineItem is read each time test runs, so
        // the result follows the line item the activity holds at that moment.
        return Objects.equals(item.getAccount_id(), createExpenseActivity.lineItem.getAccount_id());
    }
}
