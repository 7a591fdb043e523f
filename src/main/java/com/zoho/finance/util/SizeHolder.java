package com.zoho.finance.util;

import androidx.compose.ui.unit.IntSize;

/**
 * Mutable holder. scale starts at 1 and both packed IntSize values start at zero.
 */
public final class SizeHolder {

    public float scale = 1.0f;

    // IntSize.Zero, packed (its getter has a mangled name that Java cannot call).
    public long maxSize = 0L;
    public long size = 0L;
}
