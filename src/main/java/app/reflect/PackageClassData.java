/*
 * Pairs a package name with a list of entries; both are required, and the list is stored by
 * reference, not copied.
 */
package app.reflect;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PackageClassData {
    @NotNull
    public final ArrayList $entries;
    @NotNull
    public final String $packageName;

    public PackageClassData(@NotNull String packageName, @NotNull ArrayList entries) {
        this.$entries = entries;
        this.$packageName = packageName;
    }
}
