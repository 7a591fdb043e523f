/*
 * Empty interface that ActivityContextListener casts the activity's s0() result to.
 */
package com.zoho.finance.module.renbelio.navigation;

public interface RenbeLioEntryPoint {
}
