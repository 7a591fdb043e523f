package com.zoho.invoice.views

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding.ValidateAddressBinding
import com.zoho.erp.manufacturing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThreeDotsLoaderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun alphas(dots: LinearLayout) = (0 until 3).map { dots.getChildAt(it).alpha }

    @Test
    fun validateAddressIncludeBindsAndItsLoaderAnimatesOnlyWhileShown() {
        val binding = ValidateAddressBinding.bind(LayoutInflater.from(activity).inflate(R.layout.validate_address, null))
        activity.setContentView(binding.root)
        val loader = binding.root.findViewById<ThreeDotsLoader>(R.id.validate_address_loader)!!
        val dots = loader.getChildAt(0) as LinearLayout

        // Attached and shown: the first dot, which has no delay, takes the animation's first frame
        // (alpha 0.75); the delayed dots still rest.
        assertEquals(listOf(0.75f, 1f, 1f), alphas(dots))

        // Hidden: the animators stop and every dot is put back at rest.
        loader.visibility = View.GONE
        assertEquals(listOf(1f, 1f, 1f), alphas(dots))
        assertTrue((0 until 3).all { dots.getChildAt(it).translationY == 0f && dots.getChildAt(it).scaleX == 1f })

        // Shown again: one fresh set of animators starts.
        loader.visibility = View.VISIBLE
        assertEquals(listOf(0.75f, 1f, 1f), alphas(dots))
    }
}
