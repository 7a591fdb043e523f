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

/** The invoice QR setup sheet: it shows the stored QR details, saves the edited ones and tells the settings screen. */
@RunWith(RobolectricTestRunner::class)
class ConfigureQrBottomSheetTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun savesTheEditedUpiDetailsAndReportsBack() {
        val controller = Robolectric.buildActivity(BaseActivity::class.java)
        controller.get().setTheme(R.style.Grey_Theme_Without_Action_Bar)
        val activity = controller.setup().get()
        val stored = QRCodeDetails().apply { isQREnabled = true; qrSource = "upi_id"; qrValue = "shop@upi"; qrDescription = "Scan to pay" }
        val sheet = ConfigureQrBottomSheet().apply { arguments = bundleOf("qrCodeDetails" to stored) }
        var reported = false
        activity.supportFragmentManager.setFragmentResultListener("configure_upi_key", activity) { _, _ -> reported = true }
        sheet.show(activity.supportFragmentManager, "configure_qr")
        shadowOf(Looper.getMainLooper()).idle()

        val binding = sheet.binding!!
        assertTrue(binding.qrChoice.isChecked)
        assertEquals(2, binding.qrCodeTypeSpinner.selectedItemPosition)
        assertEquals("shop@upi", binding.upiId.text.toString())
        assertEquals("Scan to pay", binding.qrDescription.text.toString())

        binding.upiId.setText("plant@upi")
        binding.save.performClick()
        val end = System.currentTimeMillis() + 10_000
        while (!reported && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(reported)
        assertTrue(sheet.isRemoving || !sheet.isAdded)
        val saved = URL(server.baseUrl() + "settings/qrcode").readText()
        assertTrue(saved, saved.contains("plant@upi") && saved.contains("upi_id"))
    }
}
