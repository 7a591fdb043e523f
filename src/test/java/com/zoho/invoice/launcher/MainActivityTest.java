package com.zoho.invoice.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher, with nobody signed in, opens the sign-in screen and closes itself. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchWithoutSignInOpensTheSignInScreen() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.zoho.invoice.launcher.ERPGSFragmentActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_login", false));
        assertTrue(launcher.isFinishing());
    }
}
