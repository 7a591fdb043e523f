/*
 * Groups unrelated static helpers: failing a state check with a formatted message, rethrowing any
 * Throwable without declaring it, and reading an octal number from a byte range. It also acts as a
 * Firebase component factory that builds an ML Kit object from its container. Only throwOriginal
 * depends on another member, rethrowUnchecked, which lets checked exceptions escape; the other
 * helpers share no state.
 */
package com.zoho.finance.module.custommodule.details.viewmodel;

import com.google.android.gms.internal.mlkit_common.zzss;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.internal.model.zzg;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class CommonUtils implements ComponentFactory {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The message is formatted only when the check fails, so a passing check costs no more than
     * building the varargs array.
     */
    public static void checkState(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

    // Throws a copy of the error when one can be made, otherwise the error itself.
    public static final void throwOriginal(Throwable error) {
        // The outer catch receives whatever the inner throw raises and hands it to
        // rethrowUnchecked, so even a checked exception leaves without a throws clause and the
        // method never returns normally.
        try {
            Throwable copy = null;
            try {
                // Any failure while copying is swallowed, so the original error is still thrown.
                copy = ExceptionsConstructorKt.tryCopyException(error);
            } catch (Throwable ignored) {
            }
            throw copy != null ? copy : error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Leading spaces and zeros are skipped; a space after the digits or a NUL byte ends the number.
    public static long parseOctalLong(byte[] bytes, int offset, int length) {
        // An empty range returns 0, and so does a range that holds only spaces and zeros.
        int end = length + offset;
        long result = 0L;
        boolean leading = true;
        for (; offset < end; offset++) {
            int value = bytes[offset];
            if (value == 0) {
                break;
            }
            if (value == 32 || value == 48) {
                if (leading) {
                    continue;
                }
                if (value == 32) {
                    return result;
                }
            }
            value -= 48;
            // Each digit shifts the total left by three bits. For the bytes " 017 ", the space and
            // the zero are skipped, '1' gives 1, '7' gives 1*8+7=15, and the trailing space
            // returns 15. Digits are not range-checked, and a 22nd significant digit wraps
            // silently.
            result = (result << 3) + value;
            leading = false;
        }
        return result;
    }

    @Override
    public Object create(ComponentContainer container) {
        // The context comes from the container, so the component runtime must be able to supply
        // MlKitContext before this object can be built.
        MlKitContext mlKitContext = container.get(MlKitContext.class);
        zzss.zzb("common");
        return new zzg(mlKitContext);
    }

    /**
     * T is erased, so the cast is unchecked and the Throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
