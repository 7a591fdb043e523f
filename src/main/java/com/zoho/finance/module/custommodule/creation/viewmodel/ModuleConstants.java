/*
 * Holds a single integer constant, version, set to zero.
 */
package com.zoho.finance.module.custommodule.creation.viewmodel;

public final class ModuleConstants {
    public static final int version = 0;
}
