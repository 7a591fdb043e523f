/*
 * Names the two ways a save can finish, submitting or approving, as one singleton subclass each
 * under an abstract base. Every instance of a subclass equals every other instance of that
 * subclass, and none equals an instance of the other.
 */
package app.ui.state;

import androidx.compose.runtime.Immutable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Immutable
public abstract class SaveAction {

    @Immutable
    public static final class SaveAndSubmit extends SaveAction {
        /**
         * Another SaveAndSubmit can still be constructed, but it equals INSTANCE and shares its
         * fixed hash, so comparing with equals or instanceof works, whereas comparing with ==
         * against INSTANCE would not.
         */
        @NotNull
        public static final SaveAndSubmit INSTANCE = new SaveAndSubmit();

        @Override
        @NotNull
        public String toString() { return "SaveAndSubmit"; }

        @Override
        public boolean equals(@Nullable Object other) { return this == other || other instanceof SaveAndSubmit; }

        /**
         * A fixed value, so all equal instances hash alike, as HashMap and HashSet require.
         */
        @Override
        public int hashCode() { return -959514701; }
    }

    @Immutable
    public static final class SaveAndApprove extends SaveAction {
        @NotNull
        public static final SaveAndApprove INSTANCE = new SaveAndApprove();

        @Override
        @NotNull
        public String toString() { return "SaveAndApprove"; }

        @Override
        public boolean equals(@Nullable Object other) { return this == other || other instanceof SaveAndApprove; }

        @Override
        public int hashCode() { return 1394556690; }
    }
}
