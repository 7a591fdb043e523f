package com.zoho.invoice.address.fragment;

/**
 * Entry point obtained from the generated component to inject {@link AddOrEditAddressFragment},
 * which has no injected fields.
 */
public interface AddOrEditAddressFragmentEntryPoint {
}
