package com.zoho.finance.util;

import androidx.compose.ui.unit.IntSize;

/**
 * Mutable holder. scale starts at 1 and both packed IntSize values start at zero.
 */
public final class SizeHolder {

    public float scale = 1.0f;

    public long maxSize = IntSize.Companion.getZero_YbymL2g();
    public long size = IntSize.Companion.getZero_YbymL2g();
}
