package com.zoho.modules.onboarding.ui

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The placeholder for a feature the app leaves to the web closes at once, but stays when restored. */
@RunWith(RobolectricTestRunner::class)
class WebFeatureActivityTest {

    @Test
    fun closesOnFirstStartOnly() {
        assertTrue(Robolectric.buildActivity(WebFeatureActivity::class.java).setup().get().isFinishing)
        val restored = Robolectric.buildActivity(WebFeatureActivity::class.java).setup(android.os.Bundle()).get()
        assertFalse(restored.isFinishing)
    }
}
