/*
 * Carries one parsed settings answer: the inherited part keeps the common reply, and each setter
 * here stores one kind of record in its own field. The setters do not depend on each other, so a
 * parser calls only those matching what it read, in any order, and every other field keeps its
 * default.
 */
package com.zoho.invoice.clientapi.response;

import com.zoho.invoice.clientapi.settings.ClientPortal;
import com.zoho.invoice.clientapi.settings.EncryptionKey;
import com.zoho.invoice.clientapi.settings.ItemSettings;
import com.zoho.invoice.model.common.Country;
import com.zoho.invoice.model.common.ExchangeRate;
import com.zoho.invoice.model.expense.MileageRate;
import com.zoho.invoice.model.projects.ProjectTask;
import com.zoho.invoice.model.settings.misc.ExpenseCategory;
import com.zoho.invoice.model.transaction.PageContext;

import java.util.ArrayList;

/**
 * The settings parsers' holder: the common code, message and body, and the settings record that
 * the parser read from the body.
 */
public class ResponseHolder extends com.zoho.finance.model.response.ResponseHolder {
    /**
     * Every field starts null, the lists included, and stays null unless its setter runs, so null
     * here means the parser set nothing for it.
     */
    private ClientPortal clientPortal;
    private ArrayList<Country> countries;
    private ArrayList<String> dateTemplates;
    private EncryptionKey encryptionKey;
    private ItemSettings itemSettings;
    private PageContext pageContext;
    /**
     * The category list and the single category are separate fields, and setting one leaves the
     * other unchanged.
     */
    private ArrayList<ExpenseCategory> expenseCategories;
    private MileageRate mileageRate;
    private ExpenseCategory expenseCategory;
    private ArrayList<ExchangeRate> exchangeRates;
    private ProjectTask projectTask;
    /**
     * A boxed Boolean has three states: null until setSuccess runs, then true or false.
     */
    private Boolean success;

    public void setClientPortal(ClientPortal clientPortal) {
        this.clientPortal = clientPortal;
    }

    /**
     * The caller's list itself is stored, not a copy, so later changes to that list show through
     * this holder. The other list setters do the same.
     */
    public void setCountries(ArrayList<Country> countries) {
        this.countries = countries;
    }

    public void setDateTemplates(ArrayList<String> dateTemplates) {
        this.dateTemplates = dateTemplates;
    }

    public void setEncryptionKey(EncryptionKey encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public void setItemSettings(ItemSettings itemSettings) {
        this.itemSettings = itemSettings;
    }

    public void setPageContext(PageContext pageContext) {
        this.pageContext = pageContext;
    }

    public void setExpenseCategories(ArrayList<ExpenseCategory> expenseCategories) {
        this.expenseCategories = expenseCategories;
    }

    public void setMileageRate(MileageRate mileageRate) {
        this.mileageRate = mileageRate;
    }

    public void setExpenseCategory(ExpenseCategory expenseCategory) {
        this.expenseCategory = expenseCategory;
    }

    public void setExchangeRates(ArrayList<ExchangeRate> exchangeRates) {
        this.exchangeRates = exchangeRates;
    }

    public void setProjectTask(ProjectTask projectTask) {
        this.projectTask = projectTask;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
