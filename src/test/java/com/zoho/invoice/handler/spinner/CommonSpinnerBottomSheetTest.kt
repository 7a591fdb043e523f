/*
 * Opens CommonSpinnerBottomSheet over a preferences host with three state names and checks its
 * behaviour. Typing narrows the list, and clearing it by button or by emptying the box brings the
 * whole list back. A tapped row is delivered through the fragment result key
 * "common_spinner_bottomsheet" with its value and entity, and row text keeps enough contrast on
 * the sheet's tint. Each test's host controller goes into screens, so @After destroys every host
 * whatever the test did.
 */
package com.zoho.invoice.handler.spinner

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.ui.preferences.ItemPreferencePagerActivity
import app.constants.Constants
import app.databinding.CommonSpinnerLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CommonSpinnerBottomSheetTest {
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun destroyScreens() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
    }

    @Test
    fun theTypedNameNarrowsTheListAndTheTappedEntryGoesBackToTheForm() {
        var picked: Bundle? = null
        val sheet = openStateSheet { picked = it }

        val binding = sheet.binding!!
        // Before any search the adapter holds all three names.
        assertEquals(3, binding.recyclerView.adapter!!.itemCount)
        // The lowercase "kerala" still matches "Kerala", so the count of 1 also shows that
        // matching ignores case; idling lets filtering posted to the main looper finish before
        // counting.
        binding.searchView.setText("kerala")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.recyclerView.adapter!!.itemCount)

        // In the narrowed list position 0 is Kerala, the only match.
        tapRow(binding, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Kerala", picked?.getString("value"))
        assertEquals("state", picked?.getString("entity"))
        // The sheet has removed itself once the pick is delivered.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun afterASearchIsClearedTheTappedEntryOfTheWholeListGoesBack() {
        var picked: Bundle? = null
        val sheet = openStateSheet { picked = it }

        val binding = sheet.binding!!
        binding.searchView.setText("tamil nadu")
        shadowOf(Looper.getMainLooper()).idle()
        // The cancel button is only there while text is typed, so it is pressed with "tamil nadu"
        // still in the box.
        binding.cancelSearch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, binding.recyclerView.adapter!!.itemCount)
        // The whole list is shown again, not the search's "no results" over it.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(binding.filterSelectionLayout.visibility, binding.emptyStateLayout.visibility))

        // Position 1 of the full order Karnataka, Kerala, Tamil Nadu is Kerala, so the tap must
        // resolve against the restored list, not the earlier one-row result.
        tapRow(binding, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Kerala", picked?.getString("value"))
    }

    @Test
    fun aSearchEmptiedFromTheKeyboardShowsTheWholeListAgain() {
        val binding = openStateSheet {}.binding!!
        binding.searchView.setText("kerala")
        shadowOf(Looper.getMainLooper()).idle()
        binding.searchView.setText("")
        shadowOf(Looper.getMainLooper()).idle()

        // The clear button is gone with the text, so the box emptied by hand must bring the list back itself.
        assertEquals(3, binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, binding.emptyStateLayout.visibility)
    }

    @Test
    fun theRowsStayReadableOnTheHeaderColourTheSheetIsTintedWith() {
        val binding = openStateSheet {}.binding!!
        val list = binding.recyclerView
        // The list is measured and laid out at 1080 wide by at most 1920 so that view holders
        // exist; without layout findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val rowText = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.primary_text_view).currentTextColor
        // No colour given by the opener: the whole sheet takes the filter header colour.
        val sheetColour = binding.root.backgroundTintList!!.getColorForState(binding.root.drawableState, 0)
        // 4.5:1 is the WCAG AA minimum contrast for normal-size text.
        assertTrue(ColorUtils.calculateContrast(rowText, sheetColour) >= 4.5)
    }

    /** Opens the sheet over a host screen with three states; what it hands back goes to [onPick]. */
    private fun openStateSheet(onPick: (Bundle) -> Unit): CommonSpinnerBottomSheet {
        val host = Robolectric.buildActivity(ItemPreferencePagerActivity::class.java).setup().also { screens += it }.get()
        // Registered on the host's fragment manager before the sheet is shown, with the host as
        // lifecycle owner, so a result set while the host is started reaches onPick.
        host.supportFragmentManager.setFragmentResultListener("common_spinner_bottomsheet", host) { _, result -> onPick(result) }
        val sheet = CommonSpinnerBottomSheet.newInstance(Bundle().apply {
            putString("title", "State")
            putString("entity", "state")
            putStringArrayList(Constants.itemsKey, arrayListOf("Karnataka", "Kerala", "Tamil Nadu"))
        })
        sheet.show(host.supportFragmentManager, "common_spinner_bottomsheet")
        // Idling commits the show transaction, so the returned sheet already has its binding.
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    /**
     * Same measure and layout as above; a row's view holder can only be found and clicked after
     * layout.
     */
    private fun tapRow(binding: CommonSpinnerLayoutBinding, position: Int) {
        val list = binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
