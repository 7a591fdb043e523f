/*
 * Declares three public int constants, each set to zero.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel;

public final class CreationFlags {
    public static final int FLAG_NONE = 0;
    public static final int FLAG_UNSET = 0;
    public static final int FLAG_DEFAULT = 0;
}
