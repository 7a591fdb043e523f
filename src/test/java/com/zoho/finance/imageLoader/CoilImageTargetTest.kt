/*
 * Checks that a Coil target for an ImageView drops a success once another target on the same view
 * has started a different image tag, leaving both the view and the state callback untouched. After
 * the target restarts, its success sets the drawable and its error clears it, and both are
 * reported in order.
 */
package com.zoho.finance.imageLoader

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import coil3.asImage
import com.zoho.erp.manufacturing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoilImageTargetTest {

    @Test
    fun aResultForAnImageTheViewNoLongerShowsIsDropped() {
        val context = RuntimeEnvironment.getApplication()
        val view = ImageView(context).apply { id = R.id.loading_spinner }
        val results = mutableListOf<LoadResult>()
        val first = ImageRequestBuilder(context, view).apply { imageTag = "a.png"; stateCallback = { results.add(it) } }
        val second = ImageRequestBuilder(context, view).apply { imageTag = "b.png" }

        val firstTarget = CoilImageTarget(context, view, first)
        firstTarget.onStart(null)
        CoilImageTarget(context, view, second).onStart(null)
        firstTarget.onSuccess(ColorDrawable(1).asImage())
        assertNull(view.drawable)
        assertEquals(emptyList<LoadResult>(), results)

        // Starting the first target again makes it the view's current request, so its next results
        // are applied.
        firstTarget.onStart(null)
        val loaded = ColorDrawable(2)
        firstTarget.onSuccess(loaded.asImage())
        assertSame(loaded, view.drawable)
        firstTarget.onError(null)
        assertNull(view.drawable)
        assertEquals(listOf(LoadResult.SuccessResult.instance, LoadResult.ErrorResult.instance), results)
    }
}
