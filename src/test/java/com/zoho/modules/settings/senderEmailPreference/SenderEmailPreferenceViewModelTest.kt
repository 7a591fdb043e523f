/*
 * Tests the sender e-mail view models under Robolectric against a local ReplacementServer, whose
 * base URL goes to ZIApiController through a system property before each test and is cleared after
 * it. Each test builds a ZenmeRaSettingsActivity, gets its view models from ViewModelProvider,
 * calls an action and then polls with waitUntil until the expected state shows. Most tests first
 * add a sender so the server holds data, then check the server's refusal messages. The home-page
 * test needs no server data: it feeds buildHomePageData a response built by hand.
 */
package com.zoho.modules.settings.senderEmailPreference

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.modules.settings.preference.zenmeRa.ZenmeRaSettingsActivity
import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceDomainType
import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceResponseModel
import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceResponseModel.EmailConfDetail
import com.zoho.modules.settings.senderEmailPreference.viewModel.AuthenticateDomainViewModel
import com.zoho.modules.settings.senderEmailPreference.viewModel.EmailDeliveryMethodViewModel
import com.zoho.modules.settings.senderEmailPreference.ui.DeliveryMethod
import senderemail.UiStateHolder
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel
import com.zoho.invoice.settings.preferences.UiResult
import com.zoho.modules.settings.senderEmailPreference.ui.DkimRequestBody
import com.zoho.modules.settings.senderEmailPreference.viewModel.UiState
import com.zoho.modules.settings.senderEmailPreference.viewModel.buildHomePageData
import emailconf.EmailAddressEntry
import androidx.compose.runtime.mutableStateOf
import com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailValidationAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import senderemailpresenter.EditUserEmailViewModel
import server.ReplacementServer

/** The sender e-mail settings against the server replacement, through the view model the app's Hilt factory makes. */
@RunWith(RobolectricTestRunner::class)
class SenderEmailPreferenceViewModelTest {
    /**
     * A fresh server per test, so senders added in one test never reach another.
     */
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // Set before any test builds an activity or view model.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        // Clearing it keeps this stopped server's URL out of the JVM-wide properties for later
        // tests.
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Checks done every 20 ms and idles the main looper each round, so work posted to the main
     * thread can run. It throws AssertionError once 30 seconds pass with done still false.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("SenderEmailPreferenceViewModelTest.waitUntil: timed out waiting, still !done()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun viewModel(): SenderEmailPreferenceViewModel {
        // setup() takes the activity to resumed. The view model is scoped to this new activity, so
        // each call returns a fresh instance.
        val activity = Robolectric.buildActivity(ZenmeRaSettingsActivity::class.java).setup().get()
        return ViewModelProvider(activity)[SenderEmailPreferenceViewModel::class.java]
    }

    /**
     * Flattens every domain's senders into one list; a domain with null entries adds none.
     */
    private fun SenderEmailPreferenceViewModel.entries() =
        senderEmailPreference().flatMap { it.emailAddressEntries.orEmpty() }

    /**
     * Reads the current value; null emailConfDetails gives an empty list.
     */
    private fun SenderEmailPreferenceViewModel.senderEmailPreference() = senderEmailPreferenceResponse.value.emailConfDetails.orEmpty()

    @Test
    fun thePrimarySenderCannotBeDeletedAndTheServersMessageSaysSo() {
        val vm = viewModel()
        vm.addSenderEmail("Sales", "sales@gmail.com")
        waitUntil { vm.entries().size == 1 }

        // The only sender is the first one added, which the test expects the server to hold as
        // primary and refuse to delete.
        vm.deleteSenderEmail(vm.entries().single().organizationContactId!!)
        waitUntil { vm.uiState.value is UiState.ErrorState2 }
        assertEquals("The primary sender email cannot be deleted.", (vm.uiState.value as UiState.ErrorState2).message)
        assertEquals(1, vm.entries().size)
    }

    @Test
    fun homePageKeepsThePrimaryDomainFirstAndCutsTheRestToTwoDomainsOfThreeSenders() {
        // Builds an unauthenticated, non-public domain with senders s1..sN. Only s1 is marked
        // primary, and only when primary is true.
        fun domain(name: String, senders: Int, primary: Boolean = false) = EmailConfDetail(
            domainName = name, isPublicDomain = false, isUnauthenticated = true,
            emailAddressEntries = ArrayList((1..senders).map { EmailAddressEntry(email = "s$it@$name", isPrimary = primary && it == 1) }),
        )
        val response = SenderEmailPreferenceResponseModel(emailConfDetails = arrayListOf(
            domain("a.example", 4), domain("b.example", 1), domain("c.example", 5, primary = true), domain("d.example", 1),
        ))
        // Worked case: a has 4 senders, b 1, c 5 (primary), d 1. Expected: c first with all 5,
        // then a cut to 3, then b with 1, with d left out and seeAll true.
        val home = viewModel().buildHomePageData(response)
        val (domains, seeAll) = home[SenderEmailPreferenceDomainType.UNAUTHENTICATED_DOMAIN]!!
        assertEquals(listOf("c.example", "a.example", "b.example"), domains.map { it.keys.single() })
        assertEquals(listOf(5, 3, 1), domains.map { it.values.single()!!.size })
        assertTrue(seeAll)
        // The response has no public domain, so that group offers no See all.
        assertFalse(home[SenderEmailPreferenceDomainType.PUBLIC_DOMAIN]!!.second)
    }

    @Test
    fun theAddFormSendsOnlyANamedValidSender() {
        val vm = viewModel()
        // The first load must finish before the form acts on the view model.
        waitUntil { vm.uiState.value !is UiState.LoadingState }
        val presenter = EditUserEmailViewModel(vm)
        val name = mutableStateOf("")
        val email = mutableStateOf("sales@gmail.com")
        val valid = listOf(mutableStateOf(true), mutableStateOf(true))
        // First attempt has an empty name. The final check of one entry, named Sales, shows this
        // attempt added nothing.
        SenderEmailValidationAction(presenter, name, email, valid).invoke()
        email.value = "sales@"
        name.value = "Sales"
        SenderEmailValidationAction(presenter, name, email, valid).invoke()
        // The flags are [name, address]: "Sales" passes and "sales@" fails.
        assertEquals(listOf(true, false), valid.map { it.value })
        email.value = "sales@gmail.com"
        SenderEmailValidationAction(presenter, name, email, valid).invoke()
        // Only this third attempt, named and with a valid address, reaches the server.
        waitUntil { vm.entries().size == 1 }
        assertEquals(listOf("Sales" to "sales@gmail.com"), vm.entries().map { it.displayName to it.email })
    }

    @Test
    fun aDomainIsCheckedAgainstItsDkimRecordAndAStrangeDomainRefused() {
        val vm = viewModel()
        vm.addSenderEmail("Billing", "billing@acme.example")
        waitUntil { vm.entries().size == 1 }
        // The record the server gave acme.example once a sender there was added.
        val record = vm.senderEmailPreference().single().dkimRecord!!
        val auth = ViewModelProvider(Robolectric.buildActivity(ZenmeRaSettingsActivity::class.java).setup().get())[AuthenticateDomainViewModel::class.java]

        fun reason(body: DkimRequestBody): String? {
            // Resetting to Loading before each call lets waitUntil tell this call's answer from
            // the last one.
            auth.uiState.value = UiResult.Loading
            auth.authenticateDomain(body)
            waitUntil { auth.uiState.value !is UiResult.Loading }
            // A Success whose DKIM check failed and an Error both yield a message. Loading cannot
            // remain after the wait.
            return when (val state = auth.uiState.value) {
                is UiResult.Success -> state.data.dkimVerification?.error()?.message()
                is UiResult.Error -> state.message
                UiResult.Loading -> null
            }
        }
        assertEquals("No DKIM record is published at mail._domainkey.acme.example yet.", reason(DkimRequestBody(record, "acme.example")))
        // No sender uses gmail.com here, so the server refuses the domain.
        assertEquals("No sender of your organisation uses the domain gmail.com.", reason(DkimRequestBody(record, "gmail.com")))
    }

    @Test
    fun sendersOwnDeliveryNeedsAPrimarySenderOnTheOrganisationsDomain() {
        val vm = viewModel()
        vm.addSenderEmail("Sales", "sales@gmail.com")
        waitUntil { vm.entries().size == 1 }
        val delivery = ViewModelProvider(Robolectric.buildActivity(ZenmeRaSettingsActivity::class.java).setup().get())[EmailDeliveryMethodViewModel::class.java]
        // Waits for the server's current method (1) before changing it, so the read cannot
        // overwrite the change.
        waitUntil { delivery.deliveryMethodType.value == 1 }

        // The primary sender is on gmail.com, a public domain. The server refuses, and the method
        // stays 1.
        delivery.setDeliveryMethod(DeliveryMethod.SENDERS_EMAIL)
        waitUntil { delivery.messageEvent.value != null }
        assertEquals(UiStateHolder.MessageState("Make a sender of your organisation's own domain the primary sender first."), delivery.messageEvent.value)
        assertEquals(1, delivery.deliveryMethodType.value)
    }
}
