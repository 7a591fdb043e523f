package com.zoho.invoice.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.zoho.invoice.clientapi.core.ZIApiController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import server.ReplacementServer;

/**
 * The start as a new user meets it: the launcher sends nobody-signed-in to sign-in, signing in loads
 * the organisations from the server, and the default one opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInToHomeTest {
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        // What Android runs before the first screen: the manifest's androidx.startup provider (WorkManager).
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getPackageName());
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer.class);
        server = new ReplacementServer().start();
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl());
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "organizations").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        String org = "{\"name\":\"Local Manufacturing\",\"is_default_org\":true,\"org_action\":\"goto_org\"}";
        try (OutputStream out = post.getOutputStream()) {
            out.write(("JSONString=" + URLEncoder.encode(org, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(201 / 100, post.getResponseCode() / 100);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY);
        // WorkManager keeps one instance a process: forget it for the tests that start their own.
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void signingInOpensHomeOnTheDefaultOrganisation() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent signIn = shadowOf(launcher).getNextStartedActivity();

        // Created, not shown: its loading animation never ends, so a shown screen never idles.
        ERPGSFragmentActivity screen = Robolectric.buildActivity(ERPGSFragmentActivity.class, signIn).create().get();
        Intent home = null;
        long end = System.currentTimeMillis() + 20_000;
        while (home == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            home = shadowOf(screen).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull(home);
        assertEquals("com.zoho.invoice.modules.mainNavigation.MainNavigationActivity", home.getComponent().getClassName());
    }
}
