/*
 * Empty interface; ActivityContextListener casts the subscription activity's component to it.
 */
package com.zoho.invoice.settings.subscription2.activities;

public interface NewSubscriptionComponent {
}
