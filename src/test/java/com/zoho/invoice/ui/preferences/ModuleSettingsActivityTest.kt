/*
 * Checks the item settings screen against custom fields written straight into the content
 * provider. Two fields are stored under different entity values, the screen is built and the main
 * looper idled, and its custom_fields category must list only the entity 1 field followed by the
 * add row. Clicking that field must start the custom-field editor with entity 1 and the field
 * itself. The editor, built from that same intent, must then show the stored default value,
 * mandatory flag and PII choice.
 */
package com.zoho.invoice.ui.preferences

import android.content.ContentValues
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import androidx.preference.PreferenceCategory
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.ui.AddDataTypeCustomField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A module's settings (the items settings) list the module's stored custom fields and an add row; a field opens its editor. */
@RunWith(RobolectricTestRunner::class)
class ModuleSettingsActivityTest {

    @Test
    fun itemSettingsListTheItemFieldsAndAFieldOpensItsEditor() {
        val app = RuntimeEnvironment.getApplication()
        // Each row carries FinanceUtil's current company ID. Its default value, mandatory flag and
        // PII type are the values the editor is checked for at the end.
        fun store(id: String, label: String, entity: String) = app.contentResolver.insert(ManufacturingContract.DatatypeCustomFields.CONTENT_URI, ContentValues().apply {
            put("companyID", FinanceUtil.getCompanyId()); put("entity", entity); put("customfield_id", id)
            put("label", label); put("data_type", "string"); put("is_active", "1")
            put("default_value", "A"); put("is_mandatory", true); put("pii_type", "sensitive")
        })
        store("cf_1", "Grade", "1")
        // Entity 4 differs from the entity 1 the item settings pass on below, so this field must
        // not appear in the list.
        store("cf_2", "Batch number", "4")

        val activity = Robolectric.buildActivity(ItemPreferencePagerActivity::class.java).setup().get()
        // Idling the main looper lets work posted during setup finish before the preference list
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val settings = activity.supportFragmentManager.findFragmentById(R.id.preference_fragment_container) as ModuleSettingsFragment
        val fields = settings.findPreference<PreferenceCategory>("custom_fields")!!
        // The expected list is exactly the entity 1 field followed by the add row. An extra field,
        // a duplicate or a missing add row would each change it.
        assertEquals(listOf("Grade", activity.getString(R.string.zb_cf_new)), (0 until fields.preferenceCount).map { fields.getPreference(it).title.toString() })

        fields.getPreference(0).performClick()
        // nextStartedActivity takes the next intent off Robolectric's queue of started activities,
        // so it is the editor's intent only if the click started nothing before it.
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(AddDataTypeCustomField::class.java.name, editor.component!!.className)
        assertEquals(1, editor.getIntExtra("entity_constant", -1))
        @Suppress("DEPRECATION")
        assertEquals("cf_1", (editor.getSerializableExtra("custom_field") as CustomField).customfield_id)
        // The editor shows what was saved with the field.
        val opened = Robolectric.buildActivity(AddDataTypeCustomField::class.java, editor).setup().get()
        assertEquals("A", opened.requireViewById<EditText>(R.id.default_value).text.toString())
        assertTrue(opened.requireViewById<CheckBox>(R.id.is_mandatory).isChecked)
        // A stored pii_type of sensitive is expected to select the without-encryption radio
        // button.
        assertEquals(R.id.pii_without_encryption, opened.requireViewById<RadioGroup>(R.id.pii_group).checkedRadioButtonId)
    }
}
