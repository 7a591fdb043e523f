package primaryemail

import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.common.details.email.EmailContactChooseActivity
import com.zoho.invoice.util.AppUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.android.controller.ActivityController

/**
 * A mobile-signup user without a primary e-mail is asked for one before choosing contacts: signing in
 * links it (users/primaryemail) and closes the sheet; when the server can't be reached, an error is
 * shown and a background sync is scheduled.
 */
@RunWith(RobolectricTestRunner::class)
class PrimaryEmailBottomSheetTest {
    private val screens = mutableListOf<ActivityController<*>>()
    private val server = ReplacementServer().start()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppUtil.getPreferences(app).edit().putBoolean("require_alternate_primary_email", true).putString("signup_type", "mobile_signup").commit()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("PrimaryEmailBottomSheetTest.waitUntil: the awaited condition did not hold within 30 s")
    }

    private fun openSheet(): Pair<EmailContactChooseActivity, PrimaryEmailBottomSheet> {
        val intent = Intent(RuntimeEnvironment.getApplication(), EmailContactChooseActivity::class.java).putExtra("type", "email_contacts")
        val activity = Robolectric.buildActivity(EmailContactChooseActivity::class.java, intent).setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        val sheet = activity.supportFragmentManager.findFragmentByTag("alternate_email_address_fragment") as PrimaryEmailBottomSheet
        return activity to sheet
    }

    @Test
    fun signingInLinksThePrimaryEmailAndClosesTheSheet() {
        // The organisation's user whose e-mail the server links.
        val connection = java.net.URL(server.baseUrl() + "users").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("email=owner%40plant.example".toByteArray()) }
        connection.inputStream.use { it.readBytes() }
        val (activity, sheet) = openSheet()
        sheet.binding!!.addNowBtn.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("alternate_email_address_fragment") == null }
        assertNull(activity.supportFragmentManager.findFragmentByTag("alternate_email_address_fragment"))
        // The chooser names the address the server linked.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("owner@plant.example"))
    }

    @Test
    fun onceLinkedTheChooserNoLongerAsksForTheEmail() {
        // The organisation the server says still needs a primary e-mail.
        val connection = java.net.URL(server.baseUrl() + "organizations").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("JSONString=%7B%22name%22%3A%22Plant%22%2C%22require_alternate_primary_email%22%3Atrue%7D".toByteArray()) }
        connection.inputStream.use { it.readBytes() }
        val (activity, sheet) = openSheet()
        sheet.binding!!.addNowBtn.performClick()
        // The organisation's details, asked again after linking, are stored.
        waitUntil { !AppUtil.hasNoPrimaryEmail(activity) }
        val intent = Intent(activity, EmailContactChooseActivity::class.java).putExtra("type", "email_contacts")
        val again = Robolectric.buildActivity(EmailContactChooseActivity::class.java, intent).setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertNull(again.supportFragmentManager.findFragmentByTag("alternate_email_address_fragment"))
    }

    @Test
    fun anUnreachableServerShowsTheErrorAndSchedulesASync() {
        val app = RuntimeEnvironment.getApplication()
        // The process start runs the manifest's startup provider, which starts WorkManager.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zoho.erp.manufacturing.androidx-startup")
        val (_, sheet) = openSheet()
        server.stop()
        sheet.binding!!.addNowBtn.performClick()
        // The error dialog, not the sheet's own dialog, which shows from the start.
        waitUntil { ShadowDialog.getLatestDialog().let { it !== sheet.dialog && it?.isShowing == true } }
        assertTrue(ShadowDialog.getLatestDialog() !== sheet.dialog && ShadowDialog.getLatestDialog().isShowing)
        // Back closes it (the sheet asks for the dialog's default, cancellable).
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
        val workManager = WorkManager.getInstance(app)
        waitUntil { workManager.getWorkInfosForUniqueWork("syncSenderNameWorker").get().isNotEmpty() }
        val work = workManager.getWorkInfosForUniqueWork("syncSenderNameWorker").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }

    @Test
    fun backOnTheSheetAsksFirstAndExitClosesTheChooser() {
        val (activity, sheet) = openSheet()
        (sheet.dialog as androidx.activity.ComponentDialog).onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val warning = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(warning !== sheet.dialog && warning.isShowing && sheet.dialog!!.isShowing)
        warning.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exit reports no e-mail (emailAddressUpdateKey): the chooser closes with the sheet.
        assertTrue(activity.isFinishing)
    }
}
