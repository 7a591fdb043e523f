package com.zoho.finance.module.custommodule.common;

import org.jetbrains.annotations.NotNull;

/**
 * Contract answering what a custom module permits, mostly as yes-or-no checks keyed by a non-null
 * string, plus a module-wide enabled flag and a default label.
 */
public interface CustomModuleCapabilities {
    boolean isVisible(@NotNull String str);

    boolean isEditable(@NotNull String str);

    @NotNull
    String getDefaultLabel();

    boolean isRequired(@NotNull String str);

    boolean isEnabled();

    boolean isSupported(@NotNull String str);

    boolean canCreate(@NotNull String str);
}
