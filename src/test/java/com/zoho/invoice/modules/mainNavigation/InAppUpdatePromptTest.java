/*
 * Checks that MainNavigationActivity adds the update-alert fragment under the tag "appUpdateAlert"
 * only when the update module holds alert data. The test builds one activity with no alert, then
 * initialises the SDK graph, sets an alert, and builds a second activity. It then checks that the
 * second activity's dialog is showing and dismisses the dialog through its neutral button.
 * clearAlert resets the module's alert and destroys both controllers.
 */
package com.zoho.invoice.modules.mainNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.zoho.apptics.appupdates.AppticsAppUpdateAlertData;
import com.zoho.apptics.appupdates.AppticsInAppUpdates;
import com.zoho.apptics.appupdates.AppticsNativeAlertFragment;
import com.zoho.apptics.core.di.AppticsCoreGraph;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The home screen shows the update alert in force (the program's own AppticsNativeAlertFragment), and none while there is no alert. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdatePromptTest {
    /**
     * These are fields so that clearAlert can destroy both activities, and the test assigns both
     * of them.
     */
    private ActivityController<MainNavigationActivity> plain, home;

    @After
    public void clearAlert() {
        // The alert lives in a singleton module, so it is reset here or it would carry over into
        // later tests in the same process.
        AppticsInAppUpdates.INSTANCE.getAppUpdateModule().setAlert(null);
        plain.destroy();
        home.destroy();
    }

    @Test
    public void homeShowsTheUpdateAlertInForceOnlyWhenThereIsOne() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
                .putString("org_id", "10").putString("org_name", "Local Manufacturing").commit();
        plain = Robolectric.buildActivity(MainNavigationActivity.class).setup();
        // Idling runs the work posted during setup, such as a fragment transaction, before the
        // fragment is looked up.
        ShadowLooper.idleMainLooper();
        assertNull(plain.get().getSupportFragmentManager().findFragmentByTag("appUpdateAlert"));

        // An alert comes in force once the SDK runs.
        AppticsCoreGraph.INSTANCE.init(RuntimeEnvironment.getApplication());
        AppticsInAppUpdates.INSTANCE.getAppUpdateModule().setAlert(new AppticsAppUpdateAlertData(
                "u1", "Update available", "A new version is ready", "Ignore", "Update", "Later", "1", 1));
        // A second activity is built after the alert is set, so its startup sees the alert.
        home = Robolectric.buildActivity(MainNavigationActivity.class).setup();
        ShadowLooper.idleMainLooper();
        AppticsNativeAlertFragment alert = (AppticsNativeAlertFragment) home.get().getSupportFragmentManager().findFragmentByTag("appUpdateAlert");
        assertEquals("Update available", alert.getUpdateData().c);
        assertEquals(true, alert.getDialog().isShowing());

        // Option "1": its neutral button ignores this update, which is no longer in force.
        ((AlertDialog) alert.getDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        // After the click and an idle, the module holds no alert data.
        assertNull(AppticsInAppUpdates.INSTANCE.getAppUpdateModule().getAlertData());
    }
}
