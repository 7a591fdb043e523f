/*
 * Callback for one operation's outcome. Failure carries a non-null message, success carries an
 * optional payload, and both take an optional integer.
 */
package app.payment.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultCallback {

    public abstract void onFailure(@Nullable Integer Num, @NotNull String string);

    public abstract void onSuccess(@Nullable Integer Num, @Nullable Object obj);
}
