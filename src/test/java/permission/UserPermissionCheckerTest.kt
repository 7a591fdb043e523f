package permission

import android.content.ContentValues
import android.content.Context
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.ui.TestAppDelegate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A role's stored permissions decide what it may create; an entity it has no row for is open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestAppDelegate::class)
class UserPermissionCheckerTest {

    @Test
    fun storedCreateRightDecidesAndAMissingRowAllows() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "7").commit()
        context.contentResolver.insert(ManufacturingContract.UserPermissions.contentUri, ContentValues().apply {
            put("companyID", "7")
            put("entity", "project_permission")
            put("can_create", false)
        })

        assertFalse(UserPermissionChecker.canCreate(context, "project_permission"))
        assertTrue(UserPermissionChecker.canCreate(context, "customer_permission"))
    }
}
