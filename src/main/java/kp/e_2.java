package kp;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's FragmentComponentManager under the name the Hilt_* fragments use. */
public class e_2 extends FragmentComponentManager {
    public e_2(Fragment fragment) {
        super(fragment);
    }

    public Object s0() {
        return generatedComponent();
    }

    /** The activity a fragment context wraps. */
    public static Context b(Context context) {
        return findActivity(context);
    }
}
