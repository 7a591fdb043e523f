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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The home screen shows the update alert in force, and none while there is no alert. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdatePromptTest {

    @After
    public void clearAlert() {
        AppticsInAppUpdates.INSTANCE.getAppUpdateModule().setAlert(null);
    }

    @Test
    public void homeShowsTheUpdateAlertInForceOnlyWhenThereIsOne() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
                .putString("org_id", "10").putString("org_name", "Local Manufacturing").commit();
        MainNavigationActivity plain = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(plain.getSupportFragmentManager().findFragmentByTag("appUpdateAlert"));

        AppticsInAppUpdates.INSTANCE.getAppUpdateModule().setAlert(new AppticsAppUpdateAlertData(
                "u1", "Update available", "A new version is ready", "Ignore", "Update", "Later", "1", 1));
        MainNavigationActivity home = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        DialogFragment alert = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("appUpdateAlert");
        assertEquals("Update available", ((AppticsAppUpdateAlertData) alert.requireArguments().getParcelable("updateData")).c);
        assertEquals(true, alert.getDialog().isShowing());
    }
}
