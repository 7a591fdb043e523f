/*
 * Opens the demo sign-up bottom sheet inside the home screen, with or without an isFromUserAction
 * argument. It checks which header views the sheet shows and that tapping its value view removes
 * it. showOnHome first commits an organisation id and name to ServicePrefs, then builds the home
 * activity. It then adds the sheet as a plain fragment under the tag the last check looks up, and
 * idles the main looper so the sheet's binding exists before a test reads it.
 */
package app.demo.signup

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DemoSignUpBottomSheetTest {

    private fun showOnHome(fromUserAction: Boolean?): Pair<MainNavigationActivity, DemoSignUpBottomSheet> {
        // commit writes the organisation synchronously, before the activity is built, so the home
        // screen starts with an organisation selected.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putString("org_id", "10").putString("org_name", "Demo Manufacturing").commit()
        val home = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        val sheet = DemoSignUpBottomSheet()
        // A null fromUserAction leaves the key out of the bundle entirely, so the first test sees
        // the sheet's behaviour when no argument is passed.
        sheet.arguments = Bundle().apply { fromUserAction?.let { putBoolean("isFromUserAction", it) } }
        // Embedded in the home screen rather than shown as a dialog: the material bottom sheet dialog
        // cannot find its behaviour while the coordinator layout's attr ids are not pinned (README).
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet, "DemoSignupBottomSheet").commit()
        // Idling runs the pending fragment transaction, so the sheet's view and binding are
        // created before the pair is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return home to sheet
    }

    @Test
    fun theDemoPromptShowsItsHeaderAndClosesOnSignIn() {
        val (home, sheet) = showOnHome(fromUserAction = null)
        assertEquals(View.VISIBLE, sheet.binding!!.iconView.visibility)
        assertEquals(View.VISIBLE, sheet.binding!!.titleView.visibility)

        sheet.binding!!.valueView.performClick()
        // The sheet's removal runs as a later main-looper task, so the looper is idled before the
        // tag lookup must come back null.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(home.supportFragmentManager.findFragmentByTag("DemoSignupBottomSheet"))
    }

    @Test
    fun aSheetOpenedByAButtonHasNoHeader() {
        val (_, sheet) = showOnHome(fromUserAction = true)

        assertEquals(View.GONE, sheet.binding!!.iconView.visibility)
        assertEquals(View.GONE, sheet.binding!!.headerView.visibility)
    }
}
