/*
 * Exercises MainNavigationActivity under Robolectric: the start-up title and organisation, the
 * title's contrast, drawer navigation, back handling with an open drawer, the settings entry, and
 * the e-way bill drawer item after its setting is turned on against a replacement server. It also
 * checks that a module list survives recreation. Drawer choices are made through NavigationView's
 * menu with performIdentifierAction, and the main looper is idled wherever an assertion depends on
 * queued work. collect gathers the visible text of the whole view tree.
 */
package com.zoho.invoice.modules.mainNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zoho.erp.manufacturing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.appcompat.widget.SwitchCompat;
import com.zoho.invoice.clientapi.core.ZIApiController;
import com.zoho.invoice.ui.EwayBillsSettingsActivity;
import server.ReplacementServer;


/**
 * The home screen opens on the signed-in organisation with Home selected, and its drawer leads to
 * the modules.
 */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationActivityTest {

    @Test
    public void homeShowsTheOrganisationAndTheDrawerSwitchesModules() {
        // The stored org_name is the text later searched for in the collected view text.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
                .putString("org_id", "10").putString("org_name", "Local Manufacturing").commit();
        MainNavigationActivity home = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();

        StringBuilder text = new StringBuilder();
        collect(home.getWindow().getDecorView(), text);
        assertTrue(text.toString().contains("Local Manufacturing"));
        assertEquals("Home", home.getTitle().toString());
        // The title stands readable on the toolbar's dark grey.
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // Toolbar creates its title view internally without an id, so it is found by its text. If
        // nothing matches, title stays null and the contrast check fails with a
        // NullPointerException.
        TextView title = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView && "Home".contentEquals(((TextView) toolbar.getChildAt(i)).getText())) title = (TextView) toolbar.getChildAt(i);
        }
        // 4.5:1 is the WCAG AA minimum contrast for normal text, and the cast requires the toolbar
        // background to be a ColorDrawable.
        assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), ((ColorDrawable) toolbar.getBackground()).getColor()) >= 4.5);

        NavigationView navigation = home.findViewById(R.id.nav_view);
        // performIdentifierAction with flags 0 acts like a tap on the item, and the title is
        // Invoices without any idling.
        navigation.getMenu().performIdentifierAction(R.id.invoices, 0);
        assertEquals("Invoices", home.getTitle().toString());
    }

    @Test
    public void backOnAModuleListClosesTheOpenDrawerFirstThenShowsHome() {
        MainNavigationActivity home = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.invoices, 0);
        // Idling lets the list fragment transaction commit before the drawer is opened.
        shadowOf(Looper.getMainLooper()).idle();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so isDrawerOpen is true at once.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        home.getOnBackPressedDispatcher().onBackPressed();
        assertFalse("callback " + home.getBackPressCallback().isEnabled(), home.isFinishing());
        // The drawer slides shut (its animation steps with the clock).
        for (int i = 0; i < 100 && drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The drawer closed, back is the list's again: it goes back to Home, the app stays open.
        home.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        assertEquals("Home", home.getTitle().toString());
        // Returning to Home removes the module list fragment.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("list_fragment"));
    }

    @Test
    public void backFromSettingsFindsTheEntryItWasOpenedFrom() {
        MainNavigationActivity home = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        NavigationView navigation = home.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(R.id.invoices, 0);
        navigation.getMenu().performIdentifierAction(R.id.settings, 0);
        // Settings opens as a separate activity, so the title and the checked drawer item stay on
        // Invoices.
        assertEquals("modules.settings.SettingsActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Invoices", home.getTitle().toString());
        assertTrue(navigation.getMenu().findItem(R.id.invoices).isChecked());
    }

    @Test
    public void eWayBillsTurnedOnInTheSettingsAreOfferedInTheDrawerBackOnHome() throws Exception {
        // The server and the property are both released in finally, even when an assertion fails.
        ReplacementServer server = new ReplacementServer().start();
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl());
        try {
            ActivityController<MainNavigationActivity> home = Robolectric.buildActivity(MainNavigationActivity.class).setup();
            NavigationView navigation = home.get().findViewById(R.id.nav_view);
            assertFalse(navigation.getMenu().findItem(R.id.eway_bills).isVisible());
            navigation.getMenu().performIdentifierAction(R.id.settings, 0);
            // Pausing and stopping stand for leaving the home screen for settings, so
            // restart().resume() below exercises the return path.
            home.pause().stop();

            EwayBillsSettingsActivity settings = Robolectric.buildActivity(EwayBillsSettingsActivity.class).setup().get();
            // Polls up to 3000 times, 10 ms apart (about 30 s plus idling), until the settings
            // content is shown, before the switch is touched.
            for (int i = 0; i < 3000 && settings.findViewById(R.id.scrllview_detail).getVisibility() != View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            ((SwitchCompat) settings.findViewById(R.id.eway_bill_switch_compat)).setChecked(true);
            Context context = RuntimeEnvironment.getApplication();
            // Polls on the same budget until the switch has stored can_show_ewaybill_tab as true.
            for (int i = 0; i < 3000 && !context.getSharedPreferences("ServicePrefs", 0).getBoolean("can_show_ewaybill_tab", false); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            settings.finish();

            home.restart().resume();
            // The navigation view belongs to the same activity instance, so its menu reflects what
            // the resume did.
            assertTrue(navigation.getMenu().findItem(R.id.eway_bills).isVisible());
        } finally {
            server.stop();
            System.clearProperty(ZIApiController.BASE_URL_PROPERTY);
        }
    }

    @Test
    public void aModulesListTurnedWithTheDeviceKeepsItsTitleAndNoHomeText() {
        ActivityController<MainNavigationActivity> controller = Robolectric.buildActivity(MainNavigationActivity.class).setup();
        ((NavigationView) controller.get().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.invoices, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate replaces the activity, as on a configuration change, so the new instance is
        // read from the controller.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainNavigationActivity home = controller.get();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("list_fragment") != null);
        assertEquals("Invoices", home.getTitle().toString());
        assertEquals(View.GONE, home.findViewById(R.id.home_hint).getVisibility());
    }

    /**
     * Walks the tree depth first and appends the text of each visible, non-empty TextView,
     * followed by a newline. Visibility is checked only on the TextView itself, not on its
     * parents.
     */
    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
