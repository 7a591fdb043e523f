/*
 * Tests the e-way bill sign-in sheet on a Robolectric host activity, backed by a local
 * ReplacementServer whose base URL is set as a system property for ZIApiController. Each test
 * opens the sheet, then idles the main looper until the form comes out from behind the progress
 * bar. Because the WebView runs no script under Robolectric, the save tests play the page's part
 * in one of two ways. Some feed its alert answers, encrypted with the sheet's own modulus and
 * exponent, into the WebChromeClient. Another runs the bundled page under a JavaScript engine and
 * decrypts what it alerts.
 */
package com.zoho.invoice.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.settings.tax.EwayBillSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import android.webkit.JsResult
import java.net.URL
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import javax.crypto.Cipher
import org.mozilla.javascript.Context
import org.robolectric.RuntimeEnvironment

/** The value as the sheet's page answers it: encrypted with the sheet's key (RSA, PKCS#1 v1.5), in hex. */
internal fun encryptedOnThePage(sheet: EwayBillRegisterFragment, value: String): String {
    // Both parts are read from the sheet as hex strings. Parsing them in base 16 rebuilds the
    // public key the sheet got from the server.
    val key = java.security.KeyFactory.getInstance("RSA").generatePublic(
        java.security.spec.RSAPublicKeySpec(java.math.BigInteger(sheet.modulus, 16), java.math.BigInteger(sheet.exponent, 16)))
    // PKCS#1 v1.5 encryption pads with random bytes, so two calls on the same value give different
    // hex. Callers that compare against stored data must reuse a single result. Each byte becomes
    // two lowercase hex digits, so the byte 10 becomes "0a".
    return Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }.doFinal(value.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** The e-way bill sign-in sheet shows its form, GSTIN filled in, once the encryption key is in; save stores the encrypted credentials. */
@RunWith(RobolectricTestRunner::class)
class EwayBillRegisterFragmentTest {
    /**
     * A new server is started for every test, so settings stored by one test never reach another.
     */
    private lateinit var server: ReplacementServer
    private var host: org.robolectric.android.controller.ActivityController<EwayBillsSettingsActivity>? = null

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // The property is set before any activity is built, so every request the screens make goes
        // to this test's server.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        host?.destroy()
        server.stop()
        // Clearing the property keeps later test classes from pointing at the stopped server.
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    private fun openForm(): EwayBillRegisterFragment {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show a dialog.
        val activity = Robolectric.buildActivity(EwayBillsSettingsActivity::class.java).also { host = it }.setup().get()
        // Only the GSTIN is given. The test for the filled-in field checks that this exact value
        // reaches the form.
        val settings = Gson().fromJson("""{"tax_reg_no":"29ABCDE1234F1Z5"}""", EwayBillSettings::class.java)
        val sheet = EwayBillRegisterFragment()
        // The sheet reads its settings from this argument key.
        sheet.arguments = Bundle().apply { putSerializable("ewayBillSettings", settings) }
        // show() only schedules the transaction; idling the main looper commits it and creates the
        // sheet's view, so the binding exists afterwards.
        sheet.show(activity.supportFragmentManager, "ewayBillRegisterFragment")
        shadowOf(Looper.getMainLooper()).idle()

        val binding = sheet.binding!!
        // The form stays hidden until request 463 brings the key.
        val end = System.currentTimeMillis() + 30_000
        // The key comes over a real connection, so the loop runs queued main-thread work, sleeps
        // 10 ms and checks again. After 30 s it fails with an AssertionError rather than hanging
        // the suite.
        while (binding.rootScrollView.visibility != View.VISIBLE) {
            if (System.currentTimeMillis() > end) throw AssertionError("EwayBillRegisterFragmentTest.openForm: timed out waiting, still binding.rootScrollView.visibility != View.VISIBLE")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        return sheet
    }

    @Test
    fun formShowsWithTheGstinAfterTheKeyArrives() {
        val sheet = openForm()
        val binding = sheet.binding!!
        assertEquals(View.VISIBLE, binding.rootScrollView.visibility)
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals("29ABCDE1234F1Z5", binding.gstinEt.text.toString())
        // 256 hex digits make 1024 bits, so this checks that a full-sized modulus was stored, not
        // a stub.
        assertTrue(sheet.modulus!!.length >= 256)
    }

    @Test
    fun saveHasThePageEncryptTheCredentialsThenPutsThemAndCloses() {
        val sheet = openForm()
        val binding = sheet.binding!!
        binding.usernameEdt.setText("gstuser")
        binding.passwordEdt.setText("secret")
        binding.saveButton.performClick()
        // Save hands the credentials to the page by loading javascript: calls. The last one loaded
        // carries the password with the type 'password'.
        assertTrue(shadowOf(binding.webView).lastLoadedUrl.endsWith("'secret','password')"))

        // The page answers each encryption with an alert; the WebView runs no script here, so its answers are given.
        val page = shadowOf(binding.webView).webChromeClient
        // The receiver does nothing; the sheet's client only needs a result it can confirm.
        val answered = JsResult(JsResult.ResultReceiver { })
        // The ciphertext is computed once and reused in the alert and in the check below, since a
        // second encryption of "secret" would differ.
        val password = encryptedOnThePage(sheet, "secret")
        // Each alert is the hex ciphertext, then the separator "identifire", then the field type
        // the sheet uses to tell user name from password.
        page.onJsAlert(binding.webView, "", encryptedOnThePage(sheet, "gstuser") + "identifireuser_name", answered)
        page.onJsAlert(binding.webView, "", password + "identifirepassword", answered)
        val end = System.currentTimeMillis() + 30_000
        // The sheet dismisses itself once the stored credentials are accepted, so being removed
        // marks the end of the save.
        while (sheet.isAdded) {
            if (System.currentTimeMillis() > end) throw AssertionError("EwayBillRegisterFragmentTest.saveHasThePageEncryptTheCredentialsThenPutsThemAndCloses: timed out waiting, still sheet.isAdded")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(!sheet.isAdded)
        val stored = URL(server.baseUrl() + "settings/ewaybills").readText()
        // The stored body is passed as the message, so a failure prints what the server actually
        // holds.
        assertTrue(stored, stored.contains("gstuser") && stored.contains(password))
        // The account is connected from then on, so the settings screen, reopened, shows it rather than the configure card.
        assertTrue(stored, org.json.JSONObject(stored).getJSONObject("settings").getBoolean("is_active"))
    }

    @Test
    fun theEncryptionPageEncryptsWhatSaveHandsItWithTheKeyAndNamesItsType() {
        val sheet = openForm()
        // A fresh 2048-bit pair gives the test the private key, so it can decrypt what the page
        // produces.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        // Overwriting both fields after the form opens makes save use this key instead of the
        // server's.
        sheet.modulus = (keys.public as RSAPublicKey).modulus.toString(16)
        sheet.exponent = (keys.public as RSAPublicKey).publicExponent.toString(16)
        sheet.binding!!.usernameEdt.setText("gstuser")
        // The quote checks that the value is escaped inside the quoted JavaScript argument. The é
        // checks UTF-8 handling. The %41 checks that the value survives percent-decoding: left
        // unescaped, it would decode to "A" and the assertion below would fail.
        sheet.binding!!.passwordEdt.setText("s'écret%41")
        sheet.binding!!.saveButton.performClick()
        // A javascript: URL runs percent-decoded, as the WebView runs it.
        val call = android.net.Uri.decode(shadowOf(sheet.binding!!.webView).lastLoadedUrl.removePrefix("javascript:"))

        // The page's script runs under a JavaScript engine, with the browser's alert and crypto.getRandomValues given.
        val page = RuntimeEnvironment.getApplication().assets.open("html/encrypt.html").bufferedReader().readText()
        // The stubbed alert below appends each message here, exposed to the script as the global
        // "alerts".
        val alerts = ArrayList<String>()
        val js = Context.enter()
        try {
            // A level of -1 makes the engine interpret the script instead of compiling it to
            // classes.
            js.optimizationLevel = -1
            js.languageVersion = Context.VERSION_ES6
            val scope = js.initStandardObjects()
            org.mozilla.javascript.ScriptableObject.putProperty(scope, "alerts", Context.javaToJS(alerts, scope))
            // These stand in for the browser functions the page calls. The random bytes only fill
            // padding, so Math.random is enough here.
            js.evaluateString(scope, "function alert(m) { alerts.add(String(m)); }\n" +
                "var crypto = { getRandomValues: function (a) { for (var i = 0; i < a.length; i++) a[i] = Math.floor(Math.random() * 256); return a; } };", "browser", 1, null)
            // Only the text of the first script element is run; the rest of the page is markup.
            js.evaluateString(scope, page.substringAfter("<script>").substringBefore("</script>"), "encrypt.html", 1, null)
            js.evaluateString(scope, call, "call", 1, null)
        } finally {
            // exit() sits in finally so the engine context is released on this thread even when a
            // script throws.
            Context.exit()
        }
        // single() fails unless exactly one alert came. Splitting on the separator must give
        // exactly two parts for the destructuring.
        val (encrypted, type) = alerts.single().split("identifire")
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
        // The hex is cut into pairs and each pair is parsed in base 16, so "0a" becomes 10. The
        // bytes are then decrypted with the private key and read as UTF-8.
        assertEquals(listOf("s'écret%41", "password"), listOf(String(cipher.doFinal(encrypted.chunked(2).map { it.toInt(16).toByte() }.toByteArray()), Charsets.UTF_8), type))
    }

    @Test
    fun theFormWaitsBehindTheProgressBarForTheKeyThenShowsItsLabelledFields() {
        val activity = Robolectric.buildActivity(EwayBillsSettingsActivity::class.java).also { host = it }.setup().get()
        val sheet = EwayBillRegisterFragment()
        // Empty settings are enough here, since only visibility and labels are checked.
        sheet.arguments = Bundle().apply { putSerializable("ewayBillSettings", EwayBillSettings()) }
        // No idling yet: request 463 has not answered, so nothing of the form may show or be tapped.
        sheet.showNow(activity.supportFragmentManager, "ewayBillRegisterFragment")
        val form = sheet.binding!!
        // isShown is false for any view whose ancestor is hidden. So only the progress bar may be
        // visible while the key is missing.
        assertEquals(listOf(true, false, false, false, false),
            listOf(form.progressBar.isShown, form.gstinEt.isShown, form.usernameEdt.isShown, form.passwordEdt.isShown, form.saveButton.isShown))

        val end = System.currentTimeMillis() + 30_000
        // The loop waits for the button rather than the scroll view, since a visible container
        // alone would not prove the fields can be tapped.
        while (!form.saveButton.isShown) {
            if (System.currentTimeMillis() > end) throw AssertionError("EwayBillRegisterFragmentTest.theFormWaitsBehindTheProgressBarForTheKeyThenShowsItsLabelledFields: timed out waiting, still !form.saveButton.isShown")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Once the key is in: the password is masked, and the button and the fields say what they are.
        assertEquals(listOf(false, true, true, "Save", "Enter the user name", "Enter the password"),
            listOf(form.progressBar.isShown, form.saveButton.isShown, form.passwordEdt.transformationMethod is android.text.method.PasswordTransformationMethod,
                form.saveButton.text.toString(), form.usernameEdt.hint?.toString(), form.passwordEdt.hint?.toString()))
    }
}
