package com.zoho.invoice.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.startup.InitializationProvider;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.background.systemalarm.RescheduleReceiver;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.accounts.zohoaccounts.IAMTokenCallback;
import com.zoho.invoice.clientapi.core.ZIApiController;
import com.zoho.invoice.modules.common.list.ListFragment;
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity;
import com.zoho.invoice.ui.preferences.GeneralPrefActivity;
import com.zoho.modules.settings.WindowSemanticsKt;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import server.ReplacementServer;

/**
 * The start as a new user meets it: the launcher sends nobody-signed-in to sign-in, signing in loads
 * the organisations from the server, and the default one opens the home screen. Each screen reached
 * with views is written to target/start/ as the text of its views.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInToHomeTest {
    private ReplacementServer server;
    private ERPGSFragmentActivity screen;

    @Before
    public void startServer() throws Exception {
        // What the process start runs before the first screen: the manifest's startup provider (WorkManager).
        Robolectric.setupContentProvider(InitializationProvider.class, "com.zoho.erp.manufacturing.androidx-startup");
        server = new ReplacementServer().start();
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl());
        store("organizations", "{\"name\":\"Local Manufacturing\",\"is_default_org\":true,\"org_action\":\"goto_org\",\"date_format\":\"dd.MM.yyyy\"}");
    }

    /** Stores a record (JSON) on the server and answers it. */
    private JSONObject store(String path, String json) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(201 / 100, post.getResponseCode() / 100);
        try (java.io.InputStream in = post.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Signs in from the launcher and answers the screen it hands on to once the organisations are loaded. */
    private Intent signIn() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent signIn = shadowOf(launcher).getNextStartedActivity();

        // Created, not shown: its loading animation never ends, so a shown screen never idles.
        screen = Robolectric.buildActivity(ERPGSFragmentActivity.class, signIn).create().get();
        Intent next = null;
        long end = System.currentTimeMillis() + 30_000;
        while (next == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("SignInToHomeTest.signIn: timed out waiting, still next == null");
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull(next);
        return next;
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY);
    }

    @Test
    public void signingInOpensHomeOnTheDefaultOrganisation() throws Exception {
        store("locations", "{\"location_name\":\"Pune works\",\"is_primary\":true}");
        store("settings/custommodules", "{\"api_name\":\"cm_machines\",\"plural_name\":\"Machines\",\"is_active\":true}");
        Intent next = signIn();
        assertEquals("com.zoho.invoice.modules.mainNavigation.MainNavigationActivity", next.getComponent().getClassName());
        // The organisation's meta details (388) are kept where the screens read its date format.
        assertEquals("dd.MM.yyyy", screen.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getString("date_format", null));
        // ... and its owner's permissions, which let the owner create invoices.
        assertTrue(permission.UserPermissionChecker.INSTANCE.canCreate(screen, "invoice"));
        // ... and its meta parameters (465): with a location it has branches, as its details (388) say too.
        assertTrue(com.zoho.invoice.util.AppUtil.isBranchOrLocationEnabled(screen));
        // ... and its custom modules, which a push for one of their records looks up.
        assertNotNull(kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, resume) ->
                com.zoho.core.database.CommonRoomDatabase.Companion.getDatabase(screen).getAddressDao().getCustomModule("cm_machines", resume)));

        Activity home = Robolectric.buildActivity(MainNavigationActivity.class, next).setup().get();
        String text = write(home, "home");
        assertTrue(text.contains("Local Manufacturing"));
    }

    /** Signs in with every request answered by an HTML page of this status (a gateway's or proxy's, not the server's), and answers the message the sign-in screen shows. */
    private String signInAnsweredByAPage(int status) throws Exception {
        com.sun.net.httpserver.HttpServer gateway = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/", exchange -> {
            byte[] page = ("<html><body><h1>" + status + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            exchange.sendResponseHeaders(status, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        gateway.start();
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, "http://localhost:" + gateway.getAddress().getPort() + "/api/v3/");
        try {
            MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
            screen = Robolectric.buildActivity(ERPGSFragmentActivity.class, shadowOf(launcher).getNextStartedActivity()).create().get();
            long end = System.currentTimeMillis() + 30_000;
            while (org.robolectric.shadows.ShadowDialog.getLatestDialog() == null) {
                if (System.currentTimeMillis() > end) throw new AssertionError("SignInToHomeTest.signInAnsweredByAPage: timed out waiting, still org.robolectric.shadows.ShadowDialog.getLatestDialog() == null");
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNull(shadowOf(screen).getNextStartedActivity());
            return ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        } finally {
            gateway.stop(0);
        }
    }

    /** The server down behind its gateway (503): signing in tells of the server in the app's words, not the HTTP library's ("ServerError"). */
    @Test
    public void aServerDownBehindItsGatewayIsToldInTheAppsWords() throws Exception {
        assertEquals(RuntimeEnvironment.getApplication().getString(com.zoho.erp.manufacturing.R.string.zohoinvoice_android_common_networkError_serverconnect), signInAnsweredByAPage(503));
    }

    /** A network that answers its own sign-in page (200, HTML) for the server: told in the app's words, not as the JSON parser's exception. */
    @Test
    public void aNetworksOwnPageInPlaceOfTheServersAnswerIsToldInTheAppsWords() throws Exception {
        assertEquals(RuntimeEnvironment.getApplication().getString(com.zoho.erp.manufacturing.R.string.zohoinvoice_android_common_networkProblem), signInAnsweredByAPage(200));
    }

    /** An Indian organisation, its edition as the organisation list names it ("version"), stays Indian once its details (388) are kept: a tax registered one's settings offer its item settings. */
    @Test
    public void anIndianOrganisationsSettingsOfferItsItemSettings() throws Exception {
        HttpURLConnection clear = (HttpURLConnection) new URL(server.baseUrl() + "organizations").openConnection();
        clear.setRequestMethod("DELETE");
        assertEquals(200, clear.getResponseCode());
        store("organizations", "{\"name\":\"Pune Works\",\"is_default_org\":true,\"org_action\":\"goto_org\",\"version\":\"india\",\"is_registered_for_sales_tax\":true}");
        signIn();
        Activity settings = Robolectric.buildActivity(com.zoho.invoice.ui.preferences.GeneralPreferenceActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(com.zoho.erp.manufacturing.R.id.item).getVisibility());
    }

    /** The organisation's tax meta (465's tax_meta, as its record holds it) reaches the tax registrations screen: it takes the edition's name for them. */
    @Test
    public void anOrganisationsTaxMetaNamesItsTaxRegistrationsScreen() throws Exception {
        HttpURLConnection clear = (HttpURLConnection) new URL(server.baseUrl() + "organizations").openConnection();
        clear.setRequestMethod("DELETE");
        assertEquals(200, clear.getResponseCode());
        store("organizations", "{\"name\":\"Leeds Works\",\"is_default_org\":true,\"org_action\":\"goto_org\",\"tax_meta\":{\"tax_registration_meta\":{\"tax_registration_settings_label\":\"VAT Registrations\"}}}");
        signIn();
        android.content.SharedPreferences prefs = screen.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE);
        WindowSemanticsKt.waitForLooper(() -> prefs.contains("tax_registration_settings_label"));
        Robolectric.buildActivity(com.zoho.invoice.modules.taxRegistration.kotlin.activity.TaxRegistrationActivity.class).setup();
        WindowSemanticsKt.waitForLooper(() -> WindowSemanticsKt.shownTexts().contains("VAT Registrations"));
        assertFalse(WindowSemanticsKt.shownTexts().contains("Tax Registrations"));
    }

    /** A role kept on the server reaches the screens: its user, signed in, gets no create button on the invoices it may only view. */
    @Test
    public void aRoleThatMayOnlyViewInvoicesGetsNoCreateButtonOnTheirList() throws Exception {
        String role = store("roles", "{\"role_name\":\"Viewer\",\"permission\":{\"invoice\":{\"can_view\":true}}}").getJSONObject("role").getString("role_id");
        store("users", "{\"name\":\"Ann\",\"role_id\":\"" + role + "\"}");
        // One invoice, so that the list shows its rows and create button rather than its empty state.
        store("invoices", "{\"invoice_number\":\"INV-001\",\"customer_name\":\"Acme Steel\"}");
        Intent next = signIn();
        // The role the user holds (465's user_mapped_roles) is named on the app's requests from now on.
        assertEquals(role, com.zoho.util.AccessTokenUtil.getCoreNetworkInterface().getCommonHeaders(screen).get("X-ROLE-ID"));
        MainNavigationActivity home = Robolectric.buildActivity(MainNavigationActivity.class, next).setup().get();
        android.net.ConnectivityManager connectivity = home.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        home.<com.google.android.material.navigation.NavigationView>findViewById(com.zoho.erp.manufacturing.R.id.nav_view).getMenu()
                .performIdentifierAction(com.zoho.erp.manufacturing.R.id.invoices, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ListFragment list = (ListFragment) home.getSupportFragmentManager().findFragmentByTag("list_fragment");
        long end = System.currentTimeMillis() + 30_000;
        while (list.binding.recyclerView.getAdapter() == null || list.binding.recyclerView.getAdapter().getItemCount() == 0) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("invoices", list.getMListPresenter().getEntity());
        assertNotEquals(View.VISIBLE, list.binding.fab.getVisibility());
    }

    /** The role kept on the server reaches the project form: a Staff user, signed in, is offered no Add task, which the form keeps from staff. */
    @Test
    public void aStaffUserIsOfferedNoNewTaskOnTheProjectForm() throws Exception {
        String role = store("roles", "{\"role_name\":\"Staff\"}").getJSONObject("role").getString("role_id");
        store("users", "{\"name\":\"Ann\",\"role_id\":\"" + role + "\"}");
        signIn();
        com.zoho.invoice.ui.CreateProjectActivity form = Robolectric.buildActivity(com.zoho.invoice.ui.CreateProjectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, form.getBinding().addTasks.getVisibility());
    }

    /** A role's rights in a custom module reach its records' create check: the organisation's modules kept (465), its details read again at the next launch (388). */
    @Test
    public void aRoleThatMayOnlyViewACustomModulesRecordsMayNotCreateThem() throws Exception {
        store("settings/custommodules", "{\"api_name\":\"cm_machines\",\"plural_name\":\"Machines\",\"is_active\":true}");
        String role = store("roles", "{\"role_name\":\"Viewer\",\"permission\":{\"cm_machines\":{\"can_view\":true}}}").getJSONObject("role").getString("role_id");
        store("users", "{\"name\":\"Ann\",\"role_id\":\"" + role + "\"}");
        signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        long end = System.currentTimeMillis() + 10_000;
        while (permission.UserPermissionChecker.INSTANCE.canCreate(screen, "cm_machines")) {
            if (System.currentTimeMillis() > end) throw new AssertionError("SignInToHomeTest.aRoleThatMayOnlyViewACustomModulesRecordsMayNotCreateThem: timed out waiting, still permission.UserPermissionChecker.INSTANCE.canCreate(screen, \"cm_machines\")");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(permission.UserPermissionChecker.INSTANCE.canCreate(screen, "cm_machines"));
    }

    /** The organisation list a signed-in launch loads (51) renews the open organisation's details: renamed on the server, home shows its new name. */
    @Test
    public void aSignedInLaunchShowsTheOrganisationsNewName() throws Exception {
        signIn();
        Context app = RuntimeEnvironment.getApplication();
        android.content.SharedPreferences prefs = app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE);
        HttpURLConnection put = (HttpURLConnection) new URL(server.baseUrl() + "organizations/" + prefs.getString("org_id", "")).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(("JSONString=" + URLEncoder.encode("{\"name\":\"Northern Works\"}", "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, put.getResponseCode());

        Intent next = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
        long end = System.currentTimeMillis() + 30_000;
        while (!"Northern Works".equals(prefs.getString("org_name", null))) {
            if (System.currentTimeMillis() > end) throw new AssertionError("SignInToHomeTest.aSignedInLaunchShowsTheOrganisationsNewName: timed out waiting, still !\"Northern Works\".equals(prefs.getString(\"org_name\", null))");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(write(Robolectric.buildActivity(MainNavigationActivity.class, next).setup().get(), "home_renamed").contains("Northern Works"));
    }

    /** A version published above the installed one (75, the launcher's check a day after the last) is offered as an update before home opens, and again on return from the store while the installed one is still older. */
    @Test
    public void aSignedInLaunchOffersTheNewerVersionTheServerPublishes() throws Exception {
        store("settings/appversion", "{\"showUpdateForAll\":true,\"currentVersionCode\":999,\"currentVersionName\":\"9.9\",\"message\":[{\"message\":\"Faster lists\"}]}");
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().putLong("app_update_checked_time", 1L).commit();
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The check's progress dialog shows first; the update's dialog, with its message, after the answer.
        WindowSemanticsKt.waitForLooper(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).length() > 0);
        assertEquals("Faster lists", ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // Update opens the store (request 27); back from it with the version still older, the update is offered again.
        android.app.Dialog offer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Robolectric keeps the sign-in's own starts in its for-result list: they are passed over.
        while (shadowOf(launcher).getNextStartedActivityForResult() != null) { }
        ((androidx.appcompat.app.AlertDialog) offer).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult store = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(27, store.requestCode);
        assertEquals("market://details?id=com.zoho.erp.manufacturing", store.intent.getDataString());
        shadowOf(launcher).receiveResult(store.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(offer, org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertEquals("Faster lists", ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The store was the only screen opened: home waits.
        assertEquals(store.intent, shadowOf(launcher).getNextStartedActivity());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void signingInSchedulesTheEngagementReminders() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Robolectric.buildActivity(ERPGSFragmentActivity.class, shadowOf(launcher).getNextStartedActivity()).create();
        WorkManager workManager = WorkManager.getInstance(launcher);
        List<WorkInfo> reminders = workManager.getWorkInfosForUniqueWork("create_first_customer").get();
        long end = System.currentTimeMillis() + 30_000;
        while (reminders.isEmpty()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("SignInToHomeTest.signingInSchedulesTheEngagementReminders: timed out waiting, still reminders.isEmpty()");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            reminders = workManager.getWorkInfosForUniqueWork("create_first_customer").get();
        }
        assertEquals(WorkInfo.State.ENQUEUED, reminders.get(0).getState());
        assertEquals(1, workManager.getWorkInfosForUniqueWork("record_first_payment").get().size());
        // They wait days and for the network: Android's job scheduler starts them through WorkManager's job service, and takes
        // work that waits for the network only from an app that declares ACCESS_NETWORK_STATE.
        launcher.getPackageManager().getServiceInfo(new ComponentName(launcher, SystemJobService.class), 0);
        assertEquals(NetworkType.CONNECTED, reminders.get(0).getConstraints().getRequiredNetworkType());
        assertTrue(Arrays.asList(launcher.getPackageManager().getPackageInfo(launcher.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.ACCESS_NETWORK_STATE));
        // Android drops the scheduled jobs at a reboot: WorkManager schedules them again from its boot receiver, which it switches
        // on while work waits, and which hears the boot only in an app that declares RECEIVE_BOOT_COMPLETED.
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(launcher.getPackageName());
        end = System.currentTimeMillis() + 30_000;
        while (launcher.getPackageManager().queryBroadcastReceivers(boot, 0).isEmpty()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("SignInToHomeTest.signingInSchedulesTheEngagementReminders: timed out waiting, still launcher.getPackageManager().queryBroadcastReceivers(boot, 0).isEmpty()");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList(RescheduleReceiver.class.getName()), launcher.getPackageManager().queryBroadcastReceivers(boot, 0).stream().map(r -> r.activityInfo.name).collect(Collectors.toList()));
        assertTrue(Arrays.asList(launcher.getPackageManager().getPackageInfo(launcher.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.RECEIVE_BOOT_COMPLETED));
    }

    @Test
    public void aSignedInLaunchGoesStraightHomeWithTheReminderAction() {
        Application app = RuntimeEnvironment.getApplication();
        IAMOAuth2SDK.getInstance(app).m(null, new IAMTokenCallback() {
            public void d() {}
            public void b(IAMToken token) {}
            public void c(IAMErrorCodes error) {}
        });
        app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "10").commit();
        Intent fromReminder = new Intent(app, MainActivity.class).putExtra("action", "create_invoice");
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, fromReminder).setup().get();

        Intent home = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainNavigationActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("create_invoice", home.getStringExtra("action"));
        assertTrue(home.getBooleanExtra("is_app_launch", false));
    }

    /** Writes the text of the screen's views to target/start/NAME.txt. */
    private static String write(Activity activity, String name) throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        try (FileWriter writer = new FileWriter(new File(dir, name + ".txt"))) {
            writer.write(text.toString());
        }
        return text.toString();
    }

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

    /** The organisation's prices' decimals, which its details (388) give and the server formats its amounts in (two when its record names none): the rounding page shows 2, not 0. */
    @Test
    public void theRoundingPageShowsTheDecimalsTheServerFormatsAmountsIn() throws Exception {
        signIn();
        Robolectric.buildActivity(GeneralPrefActivity.class).setup();
        WindowSemanticsKt.waitForLooper(() -> WindowSemanticsKt.shownTexts().contains("Current rounding increment:"));
        for (SemanticsNode node : WindowSemanticsKt.allWindowNodes()) {
            AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (click != null && "Configure".equals(click.getLabel())) click.getAction().invoke();
        }
        WindowSemanticsKt.waitForLooper(() -> WindowSemanticsKt.shownTexts().contains("Decimal Places"));
        java.util.List<String> texts = WindowSemanticsKt.shownTexts();
        assertEquals("2", texts.get(texts.indexOf("Decimal Places") + 1));
    }
}
