/*
 * Models a closed set of item statuses as singleton subclasses, each carrying a lowercase
 * snake_case key in name and a CamelCase label from toString. StatusUtils.parseStatus maps key
 * strings onto these INSTANCE objects and uses AllStatus as the catch-all. Equality depends only
 * on the subclass, so comparisons hold even for extra instances built through the public
 * constructors. Each subclass returns its own fixed hash code to stay consistent with that
 * equality.
 */
package app.errors;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public abstract class ItemStatus {

    /**
     * The key passed in by each subclass, such as "in_progress"; it differs from toString, which
     * gives "InProgress", so match input strings against name, not toString.
     */
    @NotNull
    public final String name;

    @StabilityInferred(parameters = 1)
    public static final class AllStatus extends ItemStatus {

        @NotNull
        public static final AllStatus INSTANCE = new AllStatus("all");

        public AllStatus(String name) {
            super(name);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Any AllStatus equals any other, whatever name it was built with; every subclass
            // below uses the same type-only rule.
            return other instanceof AllStatus;
        }

        @Override
        public final int hashCode() {
            // One constant per class keeps equal objects hashing alike; each subclass returns a
            // different constant.
            return 1955941873;
        }

        @Override
        @NotNull
        public final String toString() {
            // Returns the label, not the key: "All" here, while name is "all".
            return "All";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class BlockedStatus extends ItemStatus {

        @NotNull
        public static final BlockedStatus INSTANCE = new BlockedStatus("blocked");

        public BlockedStatus(String name) {
            super(name);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof BlockedStatus;
        }

        @Override
        public final int hashCode() {
            return -1582690756;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Blocked";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class CompletedStatus extends ItemStatus {

        @NotNull
        public static final CompletedStatus INSTANCE = new CompletedStatus("completed");

        public CompletedStatus(String name) {
            super(name);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CompletedStatus;
        }

        @Override
        public final int hashCode() {
            return 1471696539;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Completed";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class InProgressStatus extends ItemStatus {

        @NotNull
        public static final InProgressStatus INSTANCE = new InProgressStatus("in_progress");

        public InProgressStatus(String name) {
            super(name);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof InProgressStatus;
        }

        @Override
        public final int hashCode() {
            return 1867116578;
        }

        @Override
        @NotNull
        public final String toString() {
            return "InProgress";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class NotStartedStatus extends ItemStatus {

        @NotNull
        public static final NotStartedStatus INSTANCE = new NotStartedStatus("not_started");

        public NotStartedStatus(String name) {
            super(name);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof NotStartedStatus;
        }

        @Override
        public final int hashCode() {
            return 83532766;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NotStarted";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class PausedStatus extends ItemStatus {

        @NotNull
        public static final PausedStatus INSTANCE = new PausedStatus("paused");

        public PausedStatus(String name) {
            super(name);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof PausedStatus;
        }

        @Override
        public final int hashCode() {
            return 62694110;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Paused";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class QualityPendingStatus extends ItemStatus {

        @NotNull
        public static final QualityPendingStatus INSTANCE = new QualityPendingStatus("quality_pending");

        public QualityPendingStatus(String name) {
            super(name);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof QualityPendingStatus;
        }

        @Override
        public final int hashCode() {
            return -1431343800;
        }

        @Override
        @NotNull
        public final String toString() {
            return "QualityPending";
        }
    }

    /**
     * Stores the key as given; callers that build new instances instead of using INSTANCE can pass
     * any string, and equality still ignores it.
     */
    public ItemStatus(String name) {
        this.name = name;
    }
}
