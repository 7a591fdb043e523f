/*
 * Models the bottom bar entries as singletons, each pairing a label string resource with an icon
 * drawable resource. The composables here read labelRes for the text and iconRes for the icon, and
 * they hand whole items to click callbacks. Equality depends on the subclass, not on identity, so
 * any two objects of the same subclass are equal and share one hash code.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zoho.erp.manufacturing.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public abstract class RenbeLioNavItem {
    /**
     * Both ids are fixed at construction and read directly by the label and icon composables.
     */
    public final int labelRes;
    public final int iconRes;

    @StabilityInferred(parameters = 1)
    public static final class SettingsNavItem extends RenbeLioNavItem {
        @NotNull
        public static final SettingsNavItem INSTANCE = new SettingsNavItem(R.string.zf_renbelio_nav_settings, R.drawable.ic_renbelio_nav_settings);

        @Override // java.lang.Object
        public final boolean equals(@Nullable Object obj) {
            // Any SettingsNavItem equals INSTANCE, even one built through the public constructor
            // with other resource ids.
            return this == obj || (obj instanceof SettingsNavItem);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // A constant value keeps hashCode consistent with the type-only equals.
            return -862154555;
        }

        @Override // java.lang.Object
        @NotNull
        public final String toString() {
            return "Settings";
        }

        public SettingsNavItem(int labelRes, int iconRes) {
            super(labelRes, iconRes);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class JobCardsNavItem extends RenbeLioNavItem {
        @NotNull
        public static final JobCardsNavItem INSTANCE = new JobCardsNavItem(R.string.zf_renbelio_nav_jobcards, R.drawable.ic_renbelio_nav_jobcards);

        @Override // java.lang.Object
        public final boolean equals(@Nullable Object obj) {
            // As with settings, the resource ids play no part in equality.
            return this == obj || (obj instanceof JobCardsNavItem);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return 356712008;
        }

        @Override // java.lang.Object
        @NotNull
        public final String toString() {
            return "JobCards";
        }

        public JobCardsNavItem(int labelRes, int iconRes) {
            super(labelRes, iconRes);
        }
    }

    public RenbeLioNavItem(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
