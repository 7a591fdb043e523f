package com.zoho.invoice.ui

import android.content.Intent
import android.widget.EditText
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.provider.ManufacturingContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddMileageRateTest {
    private fun storedRates(activity: AddMileageRate): List<String> =
        activity.contentResolver.query(ManufacturingContract.MileageRates.CONTENT_URI, arrayOf("rate"), null, null, null)!!.use {
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
        }

    @Test
    fun aNewRateIsStoredOnSaveButABlankOneIsNot() {
        val activity = Robolectric.buildActivity(AddMileageRate::class.java, Intent()).setup().get()
        val rate = activity.findViewById<EditText>(R.id.rate)!!
        // Save (menu item 0) with no rate asks for one and stays.
        shadowOf(activity).clickMenuItem(0)
        assertEquals(activity.getString(R.string.enter_mileage_rate), rate.error)
        assertFalse(activity.isFinishing)
        assertTrue(storedRates(activity).isEmpty())

        rate.setText("0.58")
        shadowOf(activity).clickMenuItem(0)
        assertTrue(activity.isFinishing)
        assertEquals(listOf("0.58"), storedRates(activity))
    }
}
