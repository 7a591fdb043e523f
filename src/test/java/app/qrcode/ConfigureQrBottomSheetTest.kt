/*
 * Tests the QR configuration bottom sheet and the camera-permission and scan steps it opens. Each
 * test follows the same steps: it sets up a themed BaseActivity, shows the sheet through the
 * activity's fragment manager, idles the main looper and then reads the sheet's binding. A
 * ReplacementServer is started before each test, and ZIApiController's base-URL property points at
 * it, so saves reach the local server. Tests that wait on background work poll for up to 30
 * seconds, idling the looper between short sleeps.
 */
package app.qrcode

import android.os.Looper
import androidx.core.os.bundleOf
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.transaction.QRCodeDetails
import java.net.URL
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
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zoho.invoice.common.barcodeScan.BarcodeScanActivity
import com.zoho.invoice.common.barcodeScan.CameraPermissionFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import com.google.mlkit.common.internal.MlKitInitProvider
import org.robolectric.android.controller.ActivityController

/** The invoice QR setup sheet: it shows the stored QR details, saves the edited ones and tells the settings screen. */
@RunWith(RobolectricTestRunner::class)
class ConfigureQrBottomSheetTest {
    /**
     * Every activity controller a test sets up is added here so that teardown can destroy it.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // The property is cleared again in teardown, so a later test class in the same JVM does
        // not inherit this server's address.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        // Clearing the property only after stopping the server keeps the order opposite to setup.
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun savesTheEditedUpiDetailsAndReportsBack() {
        val controller = Robolectric.buildActivity(BaseActivity::class.java)
        // The theme is applied to the not-yet-created activity, so it is in place before setup()
        // inflates any views.
        controller.get().setTheme(R.style.Grey_Theme_Without_Action_Bar)
        val activity = controller.setup().also { screens += it }.get()
        val stored = QRCodeDetails().apply { isQREnabled = true; qrSource = "upi_id"; qrValue = "shop@upi"; qrDescription = "Scan to pay" }
        // The stored details reach the sheet only through its arguments bundle under
        // "qrCodeDetails"; the sheet fills its form from them when it is shown.
        val sheet = ConfigureQrBottomSheet().apply { arguments = bundleOf("qrCodeDetails" to stored) }
        var reported = false
        // The listener is tied to the activity's lifecycle and only flips the flag that the wait
        // loop below polls for the "configure_upi_key" result.
        activity.supportFragmentManager.setFragmentResultListener("configure_upi_key", activity) { _, _ -> reported = true }
        sheet.show(activity.supportFragmentManager, "configure_qr")
        shadowOf(Looper.getMainLooper()).idle()

        val binding = sheet.binding!!
        assertTrue(binding.qrChoice.isChecked)
        // The stored "upi_id" source is expected at spinner position 2.
        assertEquals(2, binding.qrCodeTypeSpinner.selectedItemPosition)
        assertEquals("shop@upi", binding.upiId.text.toString())
        assertEquals("Scan to pay", binding.qrDescription.text.toString())

        binding.upiId.setText("plant@upi")
        binding.save.performClick()
        // The save goes to the server off the main thread, so each pass idles the main looper to
        // run any posted callbacks and sleeps 10 ms. The test fails after 30 s if no result
        // arrives.
        val end = System.currentTimeMillis() + 30_000
        while (!reported) {
            if (System.currentTimeMillis() > end) throw AssertionError("ConfigureQrBottomSheetTest.savesTheEditedUpiDetailsAndReportsBack: timed out waiting, still !reported")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(reported)
        // After reporting, the sheet is either still being removed or already detached.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
        // The server's answer to the save is shown.
        assertEquals("The settings have been updated.", ShadowToast.getTextOfLatestToast())
        // Reading settings/qrcode back from the server shows what the save sent.
        val saved = URL(server.baseUrl() + "settings/qrcode").readText()
        // The body is passed as the failure message, so a mismatch prints what was stored.
        assertTrue(saved, saved.contains("plant@upi") && saved.contains("upi_id"))
    }
    @Test
    fun theSwitchAndTheTypeHideTheirFieldsAndSavingShowsOnlyTheSpinner() {
        val controller = Robolectric.buildActivity(BaseActivity::class.java)
        controller.get().setTheme(R.style.Grey_Theme_Without_Action_Bar)
        val activity = controller.setup().also { screens += it }.get()
        val stored = QRCodeDetails().apply { isQREnabled = true; qrSource = "invoice_url"; qrDescription = "Scan to pay" }
        val sheet = ConfigureQrBottomSheet().apply { arguments = bundleOf("qrCodeDetails" to stored) }
        sheet.show(activity.supportFragmentManager, "configure_qr")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = sheet.binding!!
        // The invoice link source shows the type and description but not the UPI fields; no spinner yet.
        assertEquals(listOf(true, true, false, false, false), listOf(binding.qrCodeTypeSpinner.isShown, binding.qrDescription.isShown,
            binding.upiId.isShown, binding.scanner.isShown, binding.progressBar.root.isShown))
        // The stored details had QR enabled, so this click turns the switch off and hides the type
        // and the description.
        binding.qrChoice.performClick()
        assertEquals(listOf(false, false), listOf(binding.qrCodeTypeSpinner.isShown, binding.qrDescription.isShown))
        // Saving hides the form and shows the spinner.
        binding.save.performClick()
        // This is checked straight after the click without idling the looper: the form hides and
        // the spinner shows on the same call, before any server answer.
        assertEquals(listOf(false, true), listOf(binding.save.isShown, binding.progressBar.root.isShown))
    }

    @Test
    fun theSheetAndItsPermissionStepShowWhatToTapAndWhatToTypeAndNameTheirSteps() {
        val controller = Robolectric.buildActivity(BaseActivity::class.java)
        controller.get().setTheme(R.style.Grey_Theme_Without_Action_Bar)
        val activity = controller.setup().also { screens += it }.get()
        // An empty UPI value leaves the fields empty, so they show their hints.
        val stored = QRCodeDetails().apply { isQREnabled = true; qrSource = "upi_id"; qrValue = "" }
        val sheet = ConfigureQrBottomSheet().apply { arguments = bundleOf("qrCodeDetails" to stored) }
        sheet.show(activity.supportFragmentManager, "configure_qr")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = sheet.binding!!
        // The switch is labelled, each field says what it takes, and Save and the scanner are drawn.
        assertTrue(listOf(binding.qrChoice.text, binding.upiId.hint, binding.confirmUpiId.hint, binding.qrDescription.hint)
            .all { !it.isNullOrBlank() })
        // A positive width and height means the view was laid out with a real size, not just made
        // visible.
        assertTrue(listOf(binding.save, binding.scanner).all { it.width > 0 && it.height > 0 })
        binding.scanner.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The permission step is a CameraPermissionFragment in the sheet's child fragment manager
        // under the tag "camera_permission". The cast throws if nothing, or another fragment type,
        // holds that tag.
        val view = (sheet.childFragmentManager.findFragmentByTag("camera_permission") as CameraPermissionFragment).requireView()
        // The permission sheet's Agree, Allow and close are drawn too.
        assertTrue(listOf(R.id.terms_agree, R.id.allow_camera_permission, R.id.close).map { view.findViewById<View>(it) }
            .all { it.width > 0 && it.height > 0 })
        // The sheet's title and the camera step's title and message, which no code sets, read from the layout.
        assertEquals(listOf("Scan barcode", "Allow camera access", "Camera access is needed to scan barcodes."),
            listOf(R.id.title, R.id.camera_permission_title, R.id.camera_permission_message)
                .map { view.findViewById<TextView>(it).takeIf { v -> v.isShown }?.text.toString() })
    }

    @Test
    fun withTheTermsAgreedThePermissionSheetShowsOnlyTheCameraStep() {
        val controller = Robolectric.buildActivity(BaseActivity::class.java)
        controller.get().setTheme(R.style.Grey_Theme_Without_Action_Bar)
        val activity = controller.setup().also { screens += it }.get()
        // commit() writes the terms acceptance synchronously, before the sheet opens and reads it.
        activity.getSharedPreferences("ServicePrefs", 0).edit().putBoolean("is_google_ml_terms_accepted", true).commit()
        // No arguments are given, so the sheet opens without stored details.
        val sheet = ConfigureQrBottomSheet()
        sheet.show(activity.supportFragmentManager, "configure_qr")
        shadowOf(Looper.getMainLooper()).idle()
        sheet.binding!!.scanner.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = (sheet.childFragmentManager.findFragmentByTag("camera_permission") as CameraPermissionFragment).requireView()
        // Expected order: terms message and Agree hidden, camera message and Allow shown.
        assertEquals(listOf(false, false, true, true), listOf(R.id.user_terms_message, R.id.terms_agree, R.id.camera_permission_message,
            R.id.allow_camera_permission).map { view.findViewById<View>(it).isShown })
    }

    @Test
    fun theScannerAsksForTheTermsAndTheCameraThenItsScanFillsTheUpiId() {
        val controller = Robolectric.buildActivity(BaseActivity::class.java)
        controller.get().setTheme(R.style.Grey_Theme_Without_Action_Bar)
        val activity = controller.setup().also { screens += it }.get()
        val sheet = ConfigureQrBottomSheet()
        sheet.show(activity.supportFragmentManager, "configure_qr")
        shadowOf(Looper.getMainLooper()).idle()

        sheet.binding!!.scanner.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val permission = sheet.childFragmentManager.findFragmentByTag("camera_permission") as CameraPermissionFragment
        val view = permission.requireView()
        // With neither the terms accepted nor the camera granted, both parts of the permission
        // step are visible.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.user_terms_layout).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.camera_permission_layout).visibility)
        // The terms message names ML Kit's terms as a link that a tap opens.
        val terms = view.findViewById<TextView>(R.id.user_terms_message).text as Spanned
        // single() also fails if the message holds no link or more than one.
        assertEquals(activity.getString(R.string.zb_google_ml_kit_user_terms), terms.getSpans(0, terms.length, URLSpan::class.java).single().url)
        view.findViewById<View>(R.id.terms_agree).performClick()
        // Tapping Agree stores the acceptance in ServicePrefs and removes the button.
        assertTrue(activity.getSharedPreferences("ServicePrefs", 0).getBoolean("is_google_ml_terms_accepted", false))
        assertEquals(View.GONE, view.findViewById<View>(R.id.terms_agree).visibility)
        // Allow asks Android for the camera, which it grants only to an app that declares it.
        view.findViewById<View>(R.id.allow_camera_permission).performClick()
        // Robolectric shows no system dialog; it records the last request the activity made.
        // single() checks that exactly one permission was asked for.
        val request = shadowOf(activity).lastRequestedPermission
        val asked = request.requestedPermissions.single()
        assertTrue(asked in activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)

        // Android grants the camera (the permission callback takes the Allow button away); the sheet's
        // result, which it posts once its tick animation ends, opens the scanner; a scanned UPI link fills the UPI id.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The grant is delivered by hand with the request's own code, as Android would after the
        // user allowed it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, view.findViewById<View>(R.id.allow_camera_permission).visibility)
        // The test posts the sheet's result itself under "barcode_permission_result" rather than
        // waiting for the animation, then dismisses the step.
        permission.parentFragmentManager.setFragmentResult("barcode_permission_result", androidx.core.os.bundleOf("is_barcode_permission_provided" to true))
        permission.dismiss()
        // The sheet reacts by starting BarcodeScanActivity for a result; this call takes that
        // start off Robolectric's queue.
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BarcodeScanActivity::class.java.name, scan.intent.component?.className)
        // The scan screen (ML Kit started with the process) finds no camera on this device; its close button closes it.
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.zoho.erp.manufacturing.mlkitinitprovider")
        // The scan activity is built from the same intent the sheet sent and is added to screens,
        // so teardown destroys it.
        val scanner = Robolectric.buildActivity(BarcodeScanActivity::class.java, scan.intent).setup().also { screens += it }.get()
        val end = System.currentTimeMillis() + 30_000
        // Any toast ends the wait; the assertion below checks that it is the no-camera message.
        while (ShadowToast.getLatestToast() == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("ConfigureQrBottomSheetTest.theScannerAsksForTheTermsAndTheCameraThenItsScanFillsTheUpiId: timed out waiting, still ShadowToast.getLatestToast() == null")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(scanner.getString(R.string.zb_no_camera_available_for_scanning), ShadowToast.getTextOfLatestToast())
        // The camera preview fills the scan screen beneath the overlay's scan window and the close button.
        val preview = scanner.findViewById<View>(R.id.preview_view)
        val overlay = scanner.findViewById<View>(R.id.camera_graphic_overlay)
        val screen = preview.parent as ViewGroup
        // The overlay has the same size as the preview.
        assertEquals(listOf(overlay.width, overlay.height), listOf(preview.width, preview.height))
        // Index 0 makes the preview the first child, so every later sibling is drawn above it.
        assertEquals(0, screen.indexOfChild(preview))
        scanner.findViewById<View>(R.id.close_barcode_scanner).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(scanner.isFinishing)
        // The scanner's result is fed back to the activity. The sheet takes the pa parameter of
        // the link, here "plant@upi", into both UPI fields.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("barcode_result", "upi://pay?pa=plant@upi&pn=Plant"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("plant@upi", sheet.binding!!.upiId.text.toString())
        assertEquals("plant@upi", sheet.binding!!.confirmUpiId.text.toString())
        // Both allowed, the scanner now opens at once.
        sheet.binding!!.scanner.performClick()
        // The start is recorded at once, with no permission step and no idling needed.
        assertEquals(BarcodeScanActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
    }
}
