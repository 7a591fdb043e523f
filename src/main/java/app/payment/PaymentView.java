/*
 * View contract for showing a typed result and a gateway's status.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentView {
    void showResult(@Nullable Integer type, @Nullable Object text);

    void showGatewayUpdate(@NotNull String gatewayName, @NotNull String status);
}
