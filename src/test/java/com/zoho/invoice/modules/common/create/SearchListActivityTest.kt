/*
 * Checks when the search, create, line-item and details host activities finish by themselves under
 * Robolectric. A host built with a saved-state Bundle passed to create stands for one the system
 * restores, and is expected to stay open. A host built with setup() and no Bundle is expected to
 * finish at once. The restored search host finishes only once its ListViewModel's items get a
 * value, and the restored details host finishes when back is pressed.
 */
package com.zoho.invoice.modules.common.create

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zoho.invoice.modules.common.details.DetailsActivity
import com.zoho.invoice.modules.common.list.ListViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchListActivityTest {

    @Test
    fun restoredSearchHostClosesOncePickedRowsArriveAndAFreshOneClosesAtOnce() {
        val restored = Robolectric.buildActivity(SearchListActivity::class.java).create(Bundle()).start().resume().get()
        assertFalse(restored.isFinishing)
        // ViewModelProvider on the same activity returns the ListViewModel instance the activity
        // already holds, so setting its items here is how picked rows reach the host.
        ViewModelProvider(restored)[ListViewModel::class.java].items.value = arrayListOf("1001")
        assertTrue(restored.isFinishing)

        val fresh = Robolectric.buildActivity(SearchListActivity::class.java).setup().get()
        assertTrue(fresh.isFinishing)
    }
    @Test
    fun theCreateLineItemAndDetailsHostsCloseOnAFreshStartAndARestoredDetailsHostClosesOnBack() {
        assertTrue(Robolectric.buildActivity(CreateTransactionActivity::class.java).setup().get().isFinishing)
        assertTrue(Robolectric.buildActivity(LineItemActivity::class.java).setup().get().isFinishing)
        assertTrue(Robolectric.buildActivity(DetailsActivity::class.java).setup().get().isFinishing)

        assertFalse(Robolectric.buildActivity(CreateTransactionActivity::class.java).create(Bundle()).start().resume().get().isFinishing)
        val details = Robolectric.buildActivity(DetailsActivity::class.java).create(Bundle()).start().resume().get()
        assertFalse(details.isFinishing)
        details.onBackPressedDispatcher.onBackPressed()
        assertTrue(details.isFinishing)
    }
}
