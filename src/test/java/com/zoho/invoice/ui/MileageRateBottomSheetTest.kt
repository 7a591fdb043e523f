/*
 * Hosts MileageRateBottomSheet inside a plain BaseActivity and checks the sheet's round trip. It
 * must show the label and formatted rate from its arguments. After the text is edited, Update must
 * post a MileageRateText fragment result carrying is_reimbursable, the text as typed and its
 * numeric part, for example 15.75 from 15.75/km. The sheet must then remove itself.
 */
package com.zoho.invoice.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MileageRateBottomSheetTest {

    @Test
    fun showsTheRateFromItsArgumentsAndUpdatePostsTheResult() {
        val controller = Robolectric.buildActivity(BaseActivity::class.java)
        // The theme is set on the activity before setup() inflates its views.
        controller.get().setTheme(R.style.Grey_Theme_Without_Action_Bar)
        val activity = controller.setup().get()
        var result: Bundle? = null
        // Registered before the sheet posts; with the activity as lifecycle owner, the result is
        // delivered while the activity is started.
        activity.supportFragmentManager.setFragmentResultListener("MileageRateText", activity) { _, bundle -> result = bundle }

        val sheet = MileageRateBottomSheet()
        sheet.arguments = bundleOf(
            "mileage_rate_label" to "Rate per km",
            "mileage_rate_value_formatted" to "12.50",
            "is_reimbursable" to true
        )
        // Placed in the screen rather than as a dialog: the bottom-sheet dialog's CoordinatorLayout
        // does not find its behaviour under the build's attr ids.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet, "mileage_rate").commitNow()

        // commitNow() has already created the sheet's view, so binding is set; the !! fails the
        // test otherwise.
        val binding = sheet.binding!!
        assertEquals("Rate per km", binding.ratePerMileLabel.text.toString())
        assertEquals("12.50", binding.mileageRateText.text.toString())

        binding.mileageRateText.setText("15.75/km")
        binding.updateButton.performClick()
        // Runs the result delivery and the sheet's removal that were queued on the main looper.
        ShadowLooper.idleMainLooper()
        assertEquals(true, result!!.getBoolean("is_reimbursable"))
        assertEquals("15.75/km", result!!.getString("mileage_rate_value_formatted"))
        assertEquals("15.75", result!!.getString("mileage_rate_value"))
        // The sheet removes itself after posting, so its tag no longer finds it.
        assertNull(activity.supportFragmentManager.findFragmentByTag("mileage_rate"))
    }
}
