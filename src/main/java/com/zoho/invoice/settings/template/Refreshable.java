/*
 * Declares a single no-argument refresh() callback for implementers to provide.
 */
package com.zoho.invoice.settings.template;

public interface Refreshable {
    void refresh();
}
