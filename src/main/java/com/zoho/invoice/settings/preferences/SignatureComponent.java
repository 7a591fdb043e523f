/*
 * Empty interface; SignatureContextListener casts the activity's component to this type.
 */
package com.zoho.invoice.settings.preferences;

public interface SignatureComponent {
}
