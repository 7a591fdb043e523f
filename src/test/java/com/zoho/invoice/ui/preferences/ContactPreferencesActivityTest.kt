package com.zoho.invoice.ui.preferences

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zoho.erp.manufacturing.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactPreferencesActivityTest {

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theContactsRowLeadsToTheContactCustomFieldSettings() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putBoolean("is_customfield_allowed", true).commit()
        val hub = Robolectric.buildActivity(GeneralPreferenceActivity::class.java).setup().get()
        hub.findViewById<View>(R.id.contact).performClick()
        val opened = shadowOf(hub).nextStartedActivity
        assertEquals(ContactPreferencesActivity::class.java.name, opened.component!!.className)

        val contacts = Robolectric.buildActivity(ContactPreferencesActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val customFields = contacts.getString(R.string.c_custom_fields)
        val row = nodes(contacts.window.decorView).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == customFields }
        }
        row.config[SemanticsActions.OnClick].action!!.invoke()

        val fields = shadowOf(contacts).nextStartedActivity
        assertEquals(ContactFieldDetailsActivity::class.java.name, fields.component!!.className)
        assertEquals("both", fields.getStringExtra("field_type"))
    }
}
