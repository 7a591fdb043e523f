package com.zoho.invoice.modules.mainNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.zoho.apptics.appupdates.AppticsAppUpdateAlertData;
import com.zoho.apptics.appupdates.AppticsInAppUpdates;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The home screen shows the update alert in force, and none while there is no alert. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdatePromptTest {
    private final List<ActivityController<MainNavigationActivity>> screens = new ArrayList<>();

    @After
    public void clearAlert() {
        // The alert is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach(ActivityController::destroy);
        AppticsInAppUpdates.INSTANCE.getAppUpdateModule().setAlert(null);
    }

    @Test
    public void homeShowsTheUpdateAlertInForceOnlyWhenThereIsOne() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
                .putString("org_id", "10").putString("org_name", "Local Manufacturing").commit();
        MainNavigationActivity plain = open();
        ShadowLooper.idleMainLooper();
        assertNull(plain.getSupportFragmentManager().findFragmentByTag("appUpdateAlert"));

        AppticsInAppUpdates.INSTANCE.getAppUpdateModule().setAlert(new AppticsAppUpdateAlertData(
                "u1", "Update available", "A new version is ready", "Ignore", "Update", "Later", "1", 1));
        MainNavigationActivity home = open();
        ShadowLooper.idleMainLooper();
        DialogFragment alert = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("appUpdateAlert");
        assertEquals("Update available", ((AppticsAppUpdateAlertData) alert.requireArguments().getParcelable("updateData")).c);
        assertEquals(true, alert.getDialog().isShowing());
    }

    private MainNavigationActivity open() {
        ActivityController<MainNavigationActivity> controller = Robolectric.buildActivity(MainNavigationActivity.class).setup();
        screens.add(controller);
        return controller.get();
    }
}
