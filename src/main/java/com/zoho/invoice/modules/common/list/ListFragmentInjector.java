/*
 * Component entry point that injects dependencies into a ListFragment instance.
 */
package com.zoho.invoice.modules.common.list;

public interface ListFragmentInjector {
    void inject(ListFragment fragment);
}
