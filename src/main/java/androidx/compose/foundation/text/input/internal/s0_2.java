/*
 * Creates an empty BeginCreateCredentialResponse builder, offers an empty no-op, and sets a
 * SearchBar's handwriting bounds offsets.
 */
package androidx.compose.foundation.text.input.internal;

import android.service.credentials.BeginCreateCredentialResponse;

import com.google.android.material.search.SearchBar;

public final class s0_2 {
    public static BeginCreateCredentialResponse.Builder a() {
        return new BeginCreateCredentialResponse.Builder();
    }

    public static void d() {
    }

    public static void e(SearchBar searchBar, float left, float right) {
        // Only the left and right offsets come from the caller; the top and bottom offsets are
        // fixed at zero.
        searchBar.setHandwritingBoundsOffsets(left, 0.0f, right, 0.0f);
    }
}
