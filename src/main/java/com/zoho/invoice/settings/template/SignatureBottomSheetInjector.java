package com.zoho.invoice.settings.template;

/**
 * Empty type. TemplateFragmentBase casts the fragment component to it before injecting the
 * signature sheet, which has no injected fields.
 */
public interface SignatureBottomSheetInjector {
}
