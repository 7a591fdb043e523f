package componentmanagers;

import android.app.Activity;

/** Hilt's activity component manager (kp.a_2) under the name and step names the sender e-mail host uses. */
public class ActivityComponentManager extends kp.a_2 {
    public ActivityComponentManager(Activity activity) {
        super(activity);
    }

    /** Hilt's onCreate step. */
    public void onActivityCreated() {
        c();
    }

    /** Hilt's onDestroy step. */
    public void release() {
        a();
    }
}
