/*
 * Empty type that the fragment casts its component to on first attach.
 */
package com.zoho.invoice.modules.common.list.customization;

public interface ListCustomizationEntryPoint {
}
