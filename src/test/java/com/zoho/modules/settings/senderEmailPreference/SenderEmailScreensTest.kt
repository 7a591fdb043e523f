package com.zoho.modules.settings.senderEmailPreference

import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModelProvider
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import server.ReplacementServer
import com.zoho.modules.settings.allWindowNodes
import com.zoho.modules.settings.clickableShowing
import com.zoho.modules.settings.shownTexts
import com.zoho.modules.settings.waitForLooper
import org.robolectric.android.controller.ActivityController

/** The sender e-mail screens against the server replacement: the home list and the add sender screen. */
@RunWith(RobolectricTestRunner::class)
class SenderEmailScreensTest {
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // Frames come only as the looper's clock moves, so a sheet's popup does not poll its position forever.
        ShadowChoreographer.setPaused(true)
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun theHomeListsTheSendersByDomainAndMakesOnePrimary() {
        homeWithBilling()
        assertTrue(texts().containsAll(listOf("Public domains", "gmail.com", "sales@gmail.com", "Unauthenticated domains", "acme.example",
            "Primary", "Add sender", "Email Delivery")))

        node("Mark as primary").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Mark as primary" in texts() && texts().indexOf("Primary") > texts().indexOf("billing@acme.example") }
        assertTrue(texts().indexOf("Primary") > texts().indexOf("billing@acme.example"))
    }

    @Test
    fun aSenderPickedFromTheUsersIsAddedAndTheScreenCloses() {
        // The organisation's details, as the app's start loads them: the server makes its owner, stored with no name or e-mail.
        java.net.URL(server.baseUrl() + "organizations/details").readText()
        // An organisation user, whom the configuration lists and the add sender screen offers.
        val connection = java.net.URL(server.baseUrl() + "users").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // With her photo, which the users sheet shows as her avatar.
        val photo = java.net.URLEncoder.encode(server.baseUrl() + "users/photo?zuid=1", "UTF-8")
        connection.outputStream.use { it.write("name=Ann&email=ann%40acme.example&photo_url=$photo".toByteArray()) }
        connection.inputStream.use { it.readBytes() }
        usersLoaded(Robolectric.buildActivity(SenderEmailPreferenceActivity::class.java).setup().also { screens += it }.get())
        node("Add sender").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Save" in texts() }

        all().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Sales"))
        node("Save").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Please enter a valid email address." in texts() }

        node("Choose the sender email address").config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet offers no row that shows neither a name nor an address (the owner stored with neither).
        fun blankRows() = all().filter { n -> SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().let { t -> t.isNotEmpty() && t.all { it.text.isBlank() } } }
        waitFor { "ann@acme.example" in texts() && blankRows().isEmpty() }
        assertEquals(0, blankRows().size)
        assertTrue(all().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Ann") })
        node("ann@acme.example").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "ann@acme.example" in texts() && "Select sender email address" !in texts() }
        node("Save").config[SemanticsActions.OnClick].action!!.invoke()
        // Back on the home, which lists the sender the server stored.
        waitFor { "Save" !in texts() && "ann@acme.example" in texts() }
        assertTrue(texts().toString(), "Save" !in texts() && "ann@acme.example" in texts())
        assertTrue("ann@acme.example" in java.net.URL(server.baseUrl() + "settings/senderemails").readText())
    }

    /** A user without a photo shows the first letter of the name as the avatar, whole where it is an emoji (two UTF-16 units). */
    @Test
    fun aUserWhoseNameStartsWithAnEmojiShowsItWholeAsTheAvatar() {
        val connection = java.net.URL(server.baseUrl() + "users").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("name=${java.net.URLEncoder.encode("\uD83D\uDE00 Zed", "UTF-8")}&email=zed%40acme.example".toByteArray()) }
        connection.inputStream.use { it.readBytes() }
        usersLoaded(Robolectric.buildActivity(SenderEmailPreferenceActivity::class.java).setup().also { screens += it }.get())
        node("Add sender").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Save" in texts() }
        node("Choose the sender email address").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "zed@acme.example" in texts() }
        assertTrue(texts().toString(), "\uD83D\uDE00" in texts())
    }

    @Test
    fun aNewAddressTypedOnItsOwnSheetMustBeValidAndBecomesTheSenders() {
        val activity = Robolectric.buildActivity(SenderEmailPreferenceActivity::class.java).setup().also { screens += it }.get()
        ViewModelProvider(activity)[SenderEmailPreferenceViewModel::class.java].addSenderEmail("Ann", "ann@acme.example")
        waitFor { "ann@acme.example" in texts() }
        openTheNewAddressSheetForAnn()
        assertFalse("Select sender email address" in texts())

        fun typeAndDone(text: String) = all().last { SemanticsActions.SetText in it.config }.config.let {
            it[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idle()
            all().last { n -> SemanticsActions.OnImeAction in n.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
        }
        typeAndDone("ann@")
        waitFor { "Please enter a valid email address." in texts() }
        assertTrue("Please enter a valid email address." in texts())
        typeAndDone("ann@acme.example")
        waitFor { "New email address" !in texts() }
        assertTrue(texts().toString(), "ann@acme.example" in texts() && "New email address" !in texts())
        // The address is already a sender's: the server's refusal is told on the form, which stays open.
        node("Save").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This email address already exists.", ShadowToast.getTextOfLatestToast())
        assertTrue("Save" in texts())
    }

    @Test
    fun backOnTheAddSenderScreenWithATypedNameAsksFirstUnderATitleThatStandsOutAndLeaveCloses() {
        val activity = Robolectric.buildActivity(SenderEmailPreferenceActivity::class.java).setup().also { screens += it }.get()
        waitFor { "Add sender" in texts() }
        node("Add sender").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Save" in texts() }
        all().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Sales"))
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { "Leave this page?" in texts() }
        // The warning's title, in the first commit's warning colour, stands out on Material's alert dialog, drawn in its container colour of the app's light scheme.
        val title = all().first { "Leave this page?" in label(it) && SemanticsActions.GetTextLayoutResult in it.config }
        val drawn = ArrayList<androidx.compose.ui.text.TextLayoutResult>().also { title.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single()
        val colour = drawn.layoutInput.style.color.toArgb()
        val dialog = theme.AppTheme.lightColorScheme.surfaceContainerHigh.toArgb()
        val contrast = androidx.core.graphics.ColorUtils.calculateContrast(colour, dialog)
        assertTrue("${Integer.toHexString(colour)} on ${Integer.toHexString(dialog)} ($contrast)", contrast >= 3)
        node("Leave").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Leave this page?" !in texts() && "Save" !in texts() }
        assertTrue(texts().toString(), "Leave this page?" !in texts() && "Save" !in texts() && "Add sender" in texts())
    }

    /** Opens the add sender screen and saves Ann with a new address; a slow network holds the add's answer until [answered]. */
    private fun saveAnnWhileTheAnswerIsHeld(answered: java.util.concurrent.CountDownLatch): com.sun.net.httpserver.HttpServer {
        val armed = java.util.concurrent.atomic.AtomicBoolean(false)
        val asked = java.util.concurrent.CountDownLatch(1)
        val proxy = app.di.slowNetwork(server.baseUrl(), { if (it.path.endsWith("/senderemails") && armed.getAndSet(false)) { asked.countDown(); answered.await(30, java.util.concurrent.TimeUnit.SECONDS) } }) { }
        Robolectric.buildActivity(SenderEmailPreferenceActivity::class.java).setup().also { screens += it }
        waitFor { "Add sender" in texts() }
        openTheNewAddressSheetForAnn()
        all().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ann@acme.example"))
        shadowOf(Looper.getMainLooper()).idle()
        all().last { n -> SemanticsActions.OnImeAction in n.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
        waitFor { "New email address" !in texts() }
        armed.set(true)
        node("Save").config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(asked.await(30, java.util.concurrent.TimeUnit.SECONDS))
        return proxy
    }

    @Test
    fun aSenderLeftWhileItsSaveWasOnItsWayLetsTheAddSenderScreenOpenAgain() {
        // The add's answer is held until the user has left the add sender screen.
        val left = java.util.concurrent.CountDownLatch(1)
        val proxy = saveAnnWhileTheAnswerIsHeld(left)
        try {
            (screens.last().get() as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            waitFor { "Leave this page?" in texts() }
            node("Leave").config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { "Leave this page?" !in texts() && "Save" !in texts() }
            left.countDown()
            waitFor { "ann@acme.example" in texts() }
            // The add sender screen opened again stays open: the answer of the one left does not close it.
            node("Add sender").config[SemanticsActions.OnClick].action!!.invoke()
            var frames = 0
            waitFor { ++frames == 20 }
            assertTrue(texts().toString(), "Save" in texts())
        } finally {
            proxy.stop(0)
        }
    }

    @Test
    fun aSenderSavedWhileThePhoneTurnsClosesTheAddSenderScreenOnceTheServerTakesIt() {
        val answered = java.util.concurrent.CountDownLatch(1)
        val proxy = saveAnnWhileTheAnswerIsHeld(answered)
        try {
            // Only the window focus that recreate gives the new screen last fails (no frame yet), as in CurrencyListScreenTest.
            try { screens.last().recreate() } catch (e: NullPointerException) { if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e }
            answered.countDown()
            waitFor { "Save" !in texts() && "ann@acme.example" in texts() }
            assertTrue(texts().toString(), "Save" !in texts() && "ann@acme.example" in texts())
        } finally {
            proxy.stop(0)
        }
    }

    /** The settings' home with a primary sender and a second one (Billing), both unverified. */
    private fun homeWithBilling(): SenderEmailPreferenceViewModel {
        val activity = Robolectric.buildActivity(SenderEmailPreferenceActivity::class.java).setup().also { screens += it }.get()
        val vm = ViewModelProvider(activity)[SenderEmailPreferenceViewModel::class.java]
        vm.addSenderEmail("Sales", "sales@gmail.com")
        waitFor { "sales@gmail.com" in texts() }
        vm.addSenderEmail("Billing", "billing@acme.example")
        waitFor { "billing@acme.example" in texts() }
        return vm
    }

    @Test
    fun aSenderDeletedAfterConfirmationLeavesTheHome() {
        homeWithBilling()
        // The primary sender (Sales, the first row) may not be deleted: the server's refusal is told and the sender stays.
        all().first { SemanticsActions.OnClick in it.config && "Delete" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Delete this email address?" in texts() }
        node("Delete").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The primary sender email cannot be deleted.", ShadowToast.getTextOfLatestToast())
        assertTrue("sales@gmail.com" in texts())
        // Coming back to the home from another of its screens tells the refusal no second time.
        node("Email Delivery").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Send from the sender's email address" in texts() && "Add sender" !in texts() }
        (screens.last().get() as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        waitFor { "Mark as primary" in texts() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, ShadowToast.shownToastCount())
        node("Delete").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Delete this email address?" in texts() }
        node("Delete").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "billing@acme.example" !in texts() }
        assertFalse("billing@acme.example" in texts())
        assertTrue("sales@gmail.com" in texts())
    }

    /** A domain with more senders than the home shows (three) offers See all, which lists all of them under their type. */
    @Test
    fun seeAllOfADomainTypeListsEverySenderOfIt() {
        val vm = homeWithBilling()
        listOf("orders", "returns").forEach { vm.addSenderEmail(it, "$it@acme.example"); waitFor { "$it@acme.example" in texts() } }
        vm.addSenderEmail("Stock", "stock@acme.example")
        waitFor { "See all" in texts() }
        assertFalse("stock@acme.example" in texts())
        node("See all").config[SemanticsActions.OnClick].action!!.invoke()
        // Only that type's senders, the one the home left out too.
        waitFor { "stock@acme.example" in texts() && "sales@gmail.com" !in texts() }
        assertEquals(setOf("billing@acme.example", "orders@acme.example", "returns@acme.example", "stock@acme.example"), texts().filter { "@" in it }.toSet())
    }

    /** Opens the Billing sender's edit sheet and types "Accounts" as its name. */
    private fun renameBillingOnItsEditSheet(): SenderEmailPreferenceViewModel {
        val vm = homeWithBilling()
        node("Edit").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Edit sender" in texts() }
        all().first { SemanticsActions.SetText in it.config && "Billing" in label(it) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Accounts"))
        return vm
    }

    @Test
    fun aSenderRenamedOnItsEditSheetShowsItsNewName() {
        renameBillingOnItsEditSheet()
        // The sheet's fields overflow this small screen (Robolectric's 320x470dp): its form scrolls down to Save, shown whole.
        val form = generateSequence(node("Save").parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }
        assertTrue("the edit sheet does not scroll", form != null)
        form!!.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        val minHeight = androidx.compose.material3.ButtonDefaults.MinHeight.value * org.robolectric.RuntimeEnvironment.getApplication().resources.displayMetrics.density
        fun bottom(n: SemanticsNode) = n.positionInRoot.y + n.size.height
        val formNow = { all().first { it.id == form.id } }
        waitFor { bottom(node("Save")) <= bottom(formNow()) }
        assertTrue(node("Save").size.toString(), node("Save").size.height >= minHeight && bottom(node("Save")) <= bottom(formNow()))
        node("Save").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Accounts" in texts() && "Edit sender" !in texts() }
        assertTrue("Accounts" in texts())
    }

    @Test
    fun aSenderEditedToAnotherSendersAddressIsRefusedAndTheAddressStaysOneSenders() {
        renameBillingOnItsEditSheet()
        // Sales's address, in the public domains' group: not among the addresses this group's sheet knows.
        all().first { SemanticsActions.SetText in it.config && "billing@acme.example" in label(it) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("sales@gmail.com"))
        node("Save").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Edit sender" !in texts() && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This email address already exists.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, Regex("\"email\":\"sales@gmail.com\"").findAll(java.net.URL(server.baseUrl() + "settings/senderemails").readText()).count())
    }

    @Test
    fun aSendersEditIsToldOnceAndNotAgainByBackFromAnEmptyAddSenderScreen() {
        renameBillingOnItsEditSheet()
        node("Save").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Edit sender" !in texts() && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The sender email has been updated.", ShadowToast.getTextOfLatestToast())
        // Nothing typed, back leaves the add sender screen at once: no sender was added, so nothing more is told.
        node("Add sender").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Save" in texts() }
        (screens.last().get() as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        waitFor { "Save" !in texts() && "Add sender" in texts() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun aSenderSavedOnItsEditSheetWithMarkAsDefaultOnBecomesPrimary() {
        val vm = renameBillingOnItsEditSheet()
        assertTrue("Mark as default" in texts())
        node("Save").config[SemanticsActions.OnClick].action!!.invoke()
        // The mark's answer is applied (it publishes its message), then a frame is let through.
        waitFor { vm.organizationContactIdFlow.value != null && "Edit sender" !in texts() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(texts().toString(), texts().indexOf("Primary") > texts().indexOf("billing@acme.example"))
    }

    @Test
    fun theEditSheetsTypedNameIsKeptInTheParcelledStateAndShownAgain() {
        renameBillingOnItsEditSheet()
        waitFor { "Accounts" in texts() }
        // The saved state is written to a parcel (the process may then die) and the screen is built again from it.
        val screen = screens.removeAt(screens.lastIndex)
        val parcel = android.os.Parcel.obtain().apply { writeBundle(android.os.Bundle().also { screen.saveInstanceState(it) }); setDataPosition(0) }
        screen.pause().stop().destroy()
        Robolectric.buildActivity(SenderEmailPreferenceActivity::class.java).setup(parcel.readBundle(javaClass.classLoader)).also { screens += it }
        waitFor { "Edit sender" in texts() && "Accounts" in texts() }
        assertTrue(texts().toString(), "Edit sender" in texts() && "Accounts" in texts())
    }

    @Test
    fun theVerifyDialogSendsTheSendersVerificationMail() {
        val vm = homeWithBilling()
        node("Verify").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Verify this email address" in texts() }
        node("Send").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { vm.verifiedEmail.value != null }
        assertEquals("A verification email has been sent to billing@acme.example.", vm.verifiedEmail.value)
        assertFalse("Verify this email address" in texts())
    }

    @Test
    fun theDeliveryMethodScreenSwitchesToThePrimarySendersOwnAddress() {
        val vm = homeWithBilling()
        // While the primary sender is on a public domain (gmail.com), the server refuses the sender's own address, and says why.
        node("Email Delivery").config[SemanticsActions.OnClick].action!!.invoke()
        val own = "Send from the sender's email address"
        waitFor { own in texts() }
        // The screen reads the organisation's method as it starts, its options disabled until the answer; a tap before it races that read.
        waitFor { SemanticsProperties.Disabled !in node(own).config }
        node(own).config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Make a sender of your organisation's own domain the primary sender first.", ShadowToast.getTextOfLatestToast())
        (screens.last().get() as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        waitFor { "Mark as primary" in texts() }
        vm.markAsPrimary(vm.senderEmailPreferenceResponse.value.emailConfDetails!!.last().emailAddressEntries!!.single().organizationContactId!!)
        waitFor { texts().indexOf("Primary") > texts().indexOf("billing@acme.example") }
        node("Email Delivery").config[SemanticsActions.OnClick].action!!.invoke()
        val ours = "Mail goes out from our address, with replies going to billing@acme.example."
        waitFor { ours in texts() }
        waitFor { SemanticsProperties.Disabled !in node(own).config }
        assertTrue(texts().toString(), ours in texts())
        node(own).config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { all().any { it.config.getOrNull(SemanticsProperties.Selected) == true && own in label(it) } }
        assertTrue(all().any { it.config.getOrNull(SemanticsProperties.Selected) == true && own in label(it) })
    }

    /** On the home, opens Add sender, names the sender Ann and opens the new-address sheet from the address picker. */
    private fun openTheNewAddressSheetForAnn() {
        node("Add sender").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Save" in texts() }
        all().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Ann"))
        node("Choose the sender email address").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "New email address" in texts() }
        node("New email address").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Select sender email address" !in texts() }
    }

    private fun waitFor(done: () -> Boolean) = waitForLooper(done)

    /** The home reads the organisation's users as it starts, and the users sheet offers those it has when it opens: before it, none. */
    private fun usersLoaded(home: SenderEmailPreferenceActivity) =
        waitFor { "Add sender" in texts() && ViewModelProvider(home)[SenderEmailPreferenceViewModel::class.java].senderEmailPreferenceResponse.value.users != null }


    private fun label(node: SemanticsNode) =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)))
            .map { it.text }

    private fun all() = allWindowNodes()

    private fun texts() = all().flatMap(::label)

    /** The clickable node that shows the text, or holds it in a child (a button's label). */
    private fun node(text: String): SemanticsNode = all().last { n ->
        SemanticsActions.OnClick in n.config && (text in label(n) || n.children.any { text in label(it) })
    }
}
