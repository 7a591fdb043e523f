/*
 * Holds two counts as an immutable value with field-based equality, hashing and text form. The
 * no-argument constructor sets both counts to zero.
 */
package app.transactions2;

import androidx.camera.camera2.internal.o0_2;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class InvalidTransactionsResult {
    public final int recurringInvoiceInvalidCount;

    public final int invalidEntityCount;

    public InvalidTransactionsResult() {
        this(0, 0);
    }

    public InvalidTransactionsResult(int recurringInvoiceInvalidCount, int invalidEntityCount) {
        this.recurringInvoiceInvalidCount = recurringInvoiceInvalidCount;
        this.invalidEntityCount = invalidEntityCount;
    }

    /**
     * Two results are equal only when both counts match. The same instance is equal at once, and a
     * non-instance, including null, is never equal.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidTransactionsResult)) {
            return false;
        }
        InvalidTransactionsResult invalidTransactionsResult = (InvalidTransactionsResult) obj;
        if (recurringInvoiceInvalidCount != invalidTransactionsResult.recurringInvoiceInvalidCount) {
            return false;
        }
        return invalidEntityCount == invalidTransactionsResult.invalidEntityCount;
    }

    @Override
    public final int hashCode() {
        // Combines the counts as 31 * first + second. So (1, 2) hashes to 33 and (0, 33) collides
        // with it, but equals still tells the two apart.
        int result = Integer.hashCode(recurringInvoiceInvalidCount) * 31;
        return Integer.hashCode(invalidEntityCount) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return o0_2.b("InvalidTransactionsResult(recurringInvoiceInvalidCount=", recurringInvoiceInvalidCount, invalidEntityCount, ", invalidEntityCount=", ")");
    }
}
