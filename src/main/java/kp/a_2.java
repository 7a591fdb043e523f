package kp;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Hilt's ActivityComponentManager under the name the Hilt_* activities use. */
public class a_2 extends ActivityComponentManager {
    public a_2(Activity activity) {
        super(activity);
    }

    public Object s0() {
        return generatedComponent();
    }

    /** Gives the activity's SavedStateHandleHolder its creation extras (Hilt's onCreate step). */
    public void c() {
        SavedStateHandleHolder holder = getSavedStateHandleHolder();
        if (holder.isInvalid()) {
            holder.setExtras(((ComponentActivity) activity).getDefaultViewModelCreationExtras());
        }
    }

    /** Clears the SavedStateHandleHolder (Hilt's onDestroy step). */
    public void a() {
        getSavedStateHandleHolder().clear();
    }
}
