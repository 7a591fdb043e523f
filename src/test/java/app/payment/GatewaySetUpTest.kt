/*
 * Drives the online payment gateway list under Robolectric against a ReplacementServer, with
 * organisation id 1001 in ServicePrefs. open builds the list activity, calls the list fragment's
 * onValueClicked with a gateway key, and idles so that gateway's setup fragment is added. Each
 * test then waits with await for its form to load, fills and taps it, and checks the server's
 * record through gateway, where code 1002 comes before setup and 0 after it.
 * tapSaveWatchingTheGatewaysRequests routes the app through the slowNetwork proxy to count the
 * requests one tap sends. Every activity built is destroyed after each test.
 */
package app.payment

import android.content.Context
import android.os.Looper
import android.view.View
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.pelnolin.AuthorizeSetUpFragment
import app.pelnolin.BraintreeSetUpFragment
import app.pelnolin.DeletePageFragment
import app.pelnolin.ForteSetUpFragment
import app.pelnolin.PaytmSettingsFragment
import app.pelnolin.ProfileSetupFragment
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.paymentgateways.ui.list.OnlinePaymentGatewayListActivity
import com.zoho.invoice.modules.paymentgateways.ui.list.OnlinePaymentGatewayListFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.android.controller.ActivityController

/** A gateway picked in the online payment gateway list opens its setup form; saving sets it up on the server (Braintree only from a filled form; Forte with its form's fields) and delete removes it once confirmed. */
@RunWith(RobolectricTestRunner::class)
class GatewaySetUpTest {
    /**
     * Controllers of every activity opened, destroyed in stopServer.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // The id 1001 matches the organization_id query that gateway sends, so the app and the
        // checks address the same organisation.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "1001").commit()
    }

    @After
    fun stopServer() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Idles the main looper and polls done every 10 ms, failing after 30 seconds. Network work
     * runs on other threads, so the loop only has to let main-thread callbacks through.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("GatewaySetUpTest.await: timed out waiting, still !done()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun gateway(name: String = "authorize_net"): JSONObject {
        val connection = URL(server.baseUrl() + "settings/paymentgateways/" + name + "?organization_id=1001").openConnection() as HttpURLConnection
        // A non-200 answer's body is in the error stream, so it is read from there. Either way the
        // body is parsed as JSON carrying a code.
        val stream = if (connection.responseCode == 200) connection.inputStream else connection.errorStream
        return JSONObject(stream.bufferedReader().readText())
    }

    /**
     * Reads the code of the default gateway, authorize_net.
     */
    private fun gatewayCode() = gateway().getInt("code")

    private fun open(gateway: String): OnlinePaymentGatewayListActivity {
        val activity = Robolectric.buildActivity(OnlinePaymentGatewayListActivity::class.java).setup().also { screens += it }.get()
        // single() fails the test unless exactly one list fragment is present.
        activity.supportFragmentManager.fragments.filterIsInstance<OnlinePaymentGatewayListFragment>().single().onValueClicked(gateway)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aPickedGatewayIsSetUpAndDeletedFromItsForm() {
        val activity = open("authorize_net")
        val form = activity.supportFragmentManager.fragments.filterIsInstance<AuthorizeSetUpFragment>().single()
        val binding = form.binding!!
        // The save button's layout becoming visible is taken as the form having finished loading.
        await { binding.saveBtnLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.deleteBtn.visibility)
        // Before any save the gateway is not set up: the server answers 1002 and the delete button
        // is hidden.
        assertEquals(1002, gatewayCode())
        assertEquals(listOf(true, true), listOf(binding.apiLoginIdEdittext.isShown, binding.saveBtn.isShown))

        binding.saveBtn.performClick()
        // While it saves, the spinner stands in for the form's fields and its save button.
        assertEquals(listOf(false, false, true), listOf(binding.apiLoginIdEdittext.isShown, binding.saveBtn.isShown, binding.loadingSpinner.root.isShown))
        await { binding.deleteBtn.visibility == View.VISIBLE }
        assertEquals(0, gatewayCode())

        binding.deleteBtn.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The form's config no longer being configured marks the delete as handled.
        await { form.config?.isConfigured == false }
        assertEquals(1002, gatewayCode())
    }

    /** Each gateway form's save button reads Save, so it can be seen and tapped. */
    @Test
    fun theGatewayFormsSaveButtonsCanBeSeenAndTapped() {
        val saves = listOf("authorize_net", "braintree", "forte").map { name ->
            val fragments = open(name).supportFragmentManager.fragments
            val save = listOf(fragments.filterIsInstance<AuthorizeSetUpFragment>().singleOrNull()?.binding?.saveBtn,
                fragments.filterIsInstance<BraintreeSetUpFragment>().singleOrNull()?.binding?.saveBtn,
                fragments.filterIsInstance<ForteSetUpFragment>().singleOrNull()?.binding?.saveBtn).filterNotNull().single()
            // Measuring with UNSPECIFIED gives the button its natural size, so a positive width
            // shows it has content to display.
            save.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            "$name ${save.text} ${save.measuredWidth > 0}"
        }
        assertEquals(listOf("authorize_net Save true", "braintree Save true", "forte Save true"), saves)
    }

    @Test
    fun backOnAGatewaysFormReturnsToTheGatewayList() {
        val activity = open("paytm")
        // Back goes through the dispatcher. It is expected to pop the gateway form while the
        // activity stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!activity.isFinishing && activity.supportFragmentManager.fragments.none { it is PaytmSettingsFragment })
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<OnlinePaymentGatewayListFragment>().single().isVisible)
    }

    /** A currency of the organisation, which the gateway forms offer. */
    private fun storeCurrency() {
        // Posts a USD currency. The forms' currency spinners then have an entry that the tests
        // select at position 1.
        val currency = URL(server.baseUrl() + "settings/currencies").openConnection() as HttpURLConnection
        currency.requestMethod = "POST"
        currency.doOutput = true
        currency.outputStream.use { it.write(("JSONString=" + URLEncoder.encode("""{"currency_code":"USD","currency_name_formatted":"USD- US Dollar"}""", "UTF-8")).toByteArray()) }
        assertEquals(200, currency.responseCode)
    }

    /** Taps [save] with the app's requests passing through a proxy that notes each one sent to and answered at the gateway [name]'s address; waits until [saved] holds and every sent one is answered, and returns the sent ones. */
    private fun tapSaveWatchingTheGatewaysRequests(name: String, save: View, saved: () -> Boolean): List<String> {
        // Copy-on-write lists are used because the proxy's handler threads add to them while the
        // test thread reads their sizes.
        val sent = java.util.concurrent.CopyOnWriteArrayList<String>()
        val answered = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Only requests whose path ends with this gateway's endpoint are counted. before runs
        // before forwarding and after runs once the answer is sent, so sent is larger than
        // answered while one is in flight.
        val proxy = app.di.slowNetwork(server.baseUrl(), { if (it.path.endsWith("/paymentgateways/$name")) sent += it.toString() }) {
            if (it.path.endsWith("/paymentgateways/$name")) answered += it.toString()
        }
        try {
            save.performClick()
            // Waiting until answered catches up with sent means a second request sent during the
            // save is counted before returning.
            await { saved() && answered.size >= sent.size }
        } finally {
            // stop(0) runs in finally, so the proxy's port is closed even when await times out.
            proxy.stop(0)
        }
        return sent
    }

    @Test
    fun braintreeSavesOnlyAFilledFormWithItsKeys() {
        storeCurrency()
        val activity = open("braintree")
        val form = activity.supportFragmentManager.fragments.filterIsInstance<BraintreeSetUpFragment>().single()
        val binding = form.binding!!
        await { binding.saveBtnLayout.visibility == View.VISIBLE }

        // With the form empty, the merchant id error is set synchronously. Idling afterwards
        // confirms that nothing reached the server, which still answers 1002.
        binding.saveBtn.performClick()
        assertEquals(form.getString(R.string.zb_enter_merchant_id), binding.merchantIdEditText.error.toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1002, gateway("braintree").getInt("code"))

        binding.merchantIdEditText.setText("merchant-1")
        binding.publickeyEdittext.setText("public-1")
        binding.privateEdittext.setText("private-1")
        binding.clientSecretKeyEdittext.setText("secret-1")
        // Position 1 selects the currency stored by storeCurrency.
        binding.currencySpinner.setSelection(1)
        // One tap sends the details once, with both keys (each is stored as a secret field of its own).
        val sent = tapSaveWatchingTheGatewaysRequests("braintree", binding.saveBtn) { gateway("braintree").getInt("code") == 0 && binding.deleteBtn.visibility == View.VISIBLE }
        // The sent URLs are the message, so a failure shows every request the tap made.
        assertEquals(sent.toString(), 1, sent.size)
        val saved = gateway("braintree").getJSONObject("payment_gateway")
        assertEquals("merchant-1", saved.getString("merchant_id"))
        // The private key is stored as password_field2.
        assertEquals("private-1", saved.getString("password_field2"))
    }

    @Test
    fun aCurrencyPickedOnTheFormStaysWhenTheAppComesBack() {
        storeCurrency()
        val activity = open("braintree")
        val binding = activity.supportFragmentManager.fragments.filterIsInstance<BraintreeSetUpFragment>().single().binding!!
        await { binding.saveBtnLayout.visibility == View.VISIBLE }
        binding.currencySpinner.setSelection(1)
        // The user leaves for the gateway's dashboard to copy a key, then comes back to the form.
        screens.last().pause().stop().restart().resume()
        await { binding.saveBtnLayout.visibility == View.VISIBLE }
        assertEquals(1, binding.currencySpinner.selectedItemPosition)
    }

    @Test
    fun forteSavesTheFieldsOfItsForm() {
        val form = open("forte").supportFragmentManager.fragments.filterIsInstance<ForteSetUpFragment>().single()
        val binding = form.binding!!
        await { binding.saveBtnLayout.visibility == View.VISIBLE }
        binding.locationIdEditText.setText("loc-1")
        binding.secureKeyEditText.setText("secure-1")
        binding.saveBtn.performClick()
        await { gateway("forte").getInt("code") == 0 }
        val saved = gateway("forte").getJSONObject("payment_gateway")
        assertEquals("loc-1", saved.getString("location_id"))
        assertEquals("secure-1", saved.getString("password_field1"))
    }

    @Test
    fun payTabsOpensTheProfileFormWhichAsksForTheProfileIdFirstAndSavesItOnceWithItsServerKey() {
        // A country of the organisation's metadata, which the form offers.
        RuntimeEnvironment.getApplication().contentResolver.insert(com.zoho.invoice.provider.ManufacturingContract.Countries.contentUri,
            android.content.ContentValues().apply { put("companyID", "1001"); put("country", "Jordan"); put("country_code", "JO") })
        val form = open("paytabs").supportFragmentManager.fragments.filterIsInstance<ProfileSetupFragment>().single()
        val binding = form.binding!!
        await { binding.countrySpinner.adapter?.count == 2 }
        binding.saveButton.performClick()
        // With every field empty, the profile id is the first field the form flags.
        assertEquals(form.getString(R.string.zb_enter_profile_id), binding.profileIdInput.error.toString())

        binding.profileIdInput.setText("profile-1")
        binding.serverKeyInput.setText("server-1")
        binding.countrySpinner.setSelection(1)
        // One tap sends the profile once, with its server key.
        val sent = tapSaveWatchingTheGatewaysRequests("paytabs", binding.saveButton) { gateway("paytabs").optJSONObject("payment_gateway")?.has("password_field1") == true }
        assertEquals(sent.toString(), 1, sent.size)
        val saved = gateway("paytabs").getJSONObject("payment_gateway")
        // The country picked at position 1 is saved by its code, JO.
        assertEquals(listOf("profile-1", "JO", "server-1"), listOf(saved.getString("profile_id"), saved.getString("country_code"), saved.getString("password_field1")))
    }

    @Test
    fun payflowProAsksForTheCurrencyThenThePartnerAndSavesAFilledForm() {
        storeCurrency()
        val form = open("payflow_pro").supportFragmentManager.fragments.filterIsInstance<DeletePageFragment>().single()
        val binding = form.binding!!
        await { binding.saveBtnLayout.visibility == View.VISIBLE }

        binding.saveBtn.performClick()
        // With no currency chosen, a dialog asks for one before any field errors. Once a currency
        // is set, the partner name is flagged next.
        assertEquals(form.getString(R.string.zb_choose_currency),
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        binding.currencySpinner.setSelection(1)
        binding.saveBtn.performClick()
        assertEquals(form.getString(R.string.zb_enter_partner_name), binding.partnerNameField.error.toString())

        listOf(binding.partnerNameField, binding.vendorNameField, binding.userNameField, binding.passwordField).forEach { it.setText("paypal-1") }
        // The same value fills all four fields of the checked primary option; password_field1 is
        // expected to hold it.
        binding.primaryOptionCheckbox.isChecked = true
        binding.saveBtn.performClick()
        await { gateway("payflow_pro").getInt("code") == 0 }
        assertEquals("paypal-1", gateway("payflow_pro").getJSONObject("payment_gateway").getString("password_field1"))
    }

    @Test
    fun paymentsProSavesTheOrgUnitAndApiIdentifierOfItsApiOption() {
        val binding = open("payments_pro").supportFragmentManager.fragments.filterIsInstance<DeletePageFragment>().single().binding!!
        await { binding.saveBtnLayout.visibility == View.VISIBLE }
        listOf(binding.apiUserNameField, binding.apiPasswordField, binding.signatureField, binding.apiKeyField).forEach { it.setText("paypal-1") }
        binding.apiOptionCheckbox.isChecked = true
        binding.orgUnitIdField.setText("unit-1")
        binding.apiIdentifierField.setText("api-1")
        binding.saveBtn.performClick()
        await { gateway("payments_pro").getInt("code") == 0 }
        val saved = gateway("payments_pro").getJSONObject("payment_gateway")
        // optString yields an empty string for a missing key, so an absent field shows up as a
        // mismatch instead of an exception.
        assertEquals("unit-1" to "api-1", saved.optString("org_unit_id") to saved.optString("api_identifier"))
    }

    @Test
    fun paytmAsksForTheMerchantIdThenTheKeyAndSavesBoth() {
        val form = open("paytm").supportFragmentManager.fragments.filterIsInstance<PaytmSettingsFragment>().single()
        val binding = form.binding!!
        // This form's loaded state is its fields container becoming visible rather than a save
        // layout.
        await { binding.fieldsContainer.visibility == View.VISIBLE }
        // Errors come one field at a time: the merchant id first, then the key once the id is
        // filled.
        binding.saveButton.performClick()
        assertEquals(form.getString(R.string.zb_enter_merchant_id), binding.merchantIdInput.error.toString())
        binding.merchantIdInput.setText("merchant-7")
        binding.saveButton.performClick()
        assertEquals(form.getString(R.string.zb_enter_merchant_key), binding.merchantKeyInput.error.toString())

        binding.merchantKeyInput.setText("key-7")
        binding.saveButton.performClick()
        await { gateway("paytm").getInt("code") == 0 }
        val saved = gateway("paytm").getJSONObject("payment_gateway")
        assertEquals("merchant-7" to "key-7", saved.getString("merchant_id") to saved.getString("password_field1"))
    }
}
