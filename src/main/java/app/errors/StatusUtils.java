/*
 * String helpers: one reduces display text to a trimmed value or a dash, the other maps a status
 * key to an ItemStatus singleton.
 */
package app.errors;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Locale;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class StatusUtils {

    @NotNull
    public static String trimOrDash(@NotNull String input) {
        // Trims whitespace at both ends, so "  abc " becomes "abc", while "   " or "" becomes "-".
        String trimmed = StringsKt.trim(input).toString();
        return StringsKt.isBlank(trimmed) ? "-" : trimmed;
    }

    @NotNull
    public static ItemStatus parseStatus(@NotNull String status) {
        // Locale.ROOT keeps lowercasing independent of the device locale, so "IN_PROGRESS" matches
        // "in_progress" everywhere.
        String lowerCase = status.toLowerCase(Locale.ROOT);
        switch (lowerCase) {
            case "not_started":
                return ItemStatus.NotStartedStatus.INSTANCE;
            case "in_progress":
                return ItemStatus.InProgressStatus.INSTANCE;
            case "paused":
                return ItemStatus.PausedStatus.INSTANCE;
            case "completed":
                return ItemStatus.CompletedStatus.INSTANCE;
            case "quality_pending":
                return ItemStatus.QualityPendingStatus.INSTANCE;
            case "blocked":
                return ItemStatus.BlockedStatus.INSTANCE;
            default:
                break;
        }
        // Unmatched keys, including "all" and "", fall through to AllStatus.
        return ItemStatus.AllStatus.INSTANCE;
    }
}
