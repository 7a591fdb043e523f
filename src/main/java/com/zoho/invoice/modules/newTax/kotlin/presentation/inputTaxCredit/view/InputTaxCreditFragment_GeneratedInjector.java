package com.zoho.invoice.modules.newTax.kotlin.presentation.inputTaxCredit.view;

/**
 * The fragment component's injector for {@link InputTaxCreditFragment}, which has no injected
 * fields.
 */
public interface InputTaxCreditFragment_GeneratedInjector {
}
