package permission

import android.content.ContentValues
import android.content.Context
import com.zoho.invoice.database.CommonPersistHelper
import com.zoho.invoice.model.organization.metaparams.MetaParamsData
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.ui.TestAppDelegate
import org.junit.Assert.assertEquals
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

    /** The organisation's warehouse flag, saved with its meta in ServicePrefs, brings the location report's row. */
    @Test
    fun aWarehouseOrganisationGetsTheLocationReportRow() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putBoolean("is_warehouse_enabled", true).commit()
        CommonPersistHelper.replacePermissions(null, context.contentResolver, "7", context)

        val rows = context.contentResolver.query(ManufacturingContract.ReportPermissions.contentUri, null, "entity=?", arrayOf("location_report"), null)!!
        assertEquals(1, rows.use { it.count })
    }

    /** An empty WhatsApp list for one module in the organisation's meta leaves the rest of its meta saved. */
    @Test
    fun anEmptyWhatsAppListInTheMetaKeepsTheRestOfIt() {
        val context = RuntimeEnvironment.getApplication()
        val meta = com.google.gson.Gson().fromJson("""{"whatsapp_details":{"notification_list":{"invoice":[]}},"is_document_temp_flow_enabled":true}""", MetaParamsData::class.java)
        CommonPersistHelper.persistMetaParams(meta, context.contentResolver, "7", context)
        assertTrue(context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getBoolean("is_document_temp_flow_enabled", false))
    }
}
