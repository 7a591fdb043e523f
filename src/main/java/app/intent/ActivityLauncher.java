/*
 * Contract for starting an activity identified by name from a given Context, either plainly or
 * with a Bundle of extras.
 */
package app.intent;

import android.content.Context;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public interface ActivityLauncher {
    void launch(@NotNull Context context, @NotNull String activityName);
    void launchWithExtras(@NotNull Context context, @NotNull String activityName, @NotNull Bundle extras);
}
