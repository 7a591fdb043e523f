/*
 * Reads the taxes entry from a bundle as a serializable ArrayList; a missing or mismatched entry
 * yields null.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

public final class t {
    public static Serializable b(Bundle bundle) {
        return bundle.getSerializable("taxes", ArrayList.class);
    }
}
