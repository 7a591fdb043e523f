/*
 * Casts an object to OutcomeReceiver. A null argument passes the cast and is returned as null.
 */
package androidx.compose.ui.graphics;

import android.os.OutcomeReceiver;

public final class j {

    public static OutcomeReceiver c(Object objParam) {
        return (OutcomeReceiver) objParam;
    }
}
